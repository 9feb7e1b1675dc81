/*
 * Checks that a ProductInfoPO survives the Parcel round trip an Intent extra goes through between
 * processes. Every field is set to its own distinct value, including one null string and the int
 * and double fields. The Intent's extras are flattened into a Parcel and read back as a separate
 * object. The test then compares the copy field by field, so a field skipped or written out of
 * order in the parcel code fails here.
 */
package com.alretra.book.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.alretra.book.db.model.ProductInfoPO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductInfoPOTest {

    @Test
    public void travelsThroughAnIntentWhole() {
        ProductInfoPO product = new ProductInfoPO();
        product.setPRODUCT_ID("1");
        product.setPRODUCT_NUM("P1");
        product.setCOMPANY_NUM("C1");
        product.setPRODUCT_NAME("name");
        product.setPRODUCT_TYPE("type");
        product.setCOVER_SCOPE("scope");
        product.setINSURE_REGION("region");
        product.setPAY_TYPE("pay");
        product.setWAIT_PERIOD("wait");
        product.setEASY_CONDITION("easy");
        product.setQUALITY("quality");
        product.setLEEWAY("leeway");
        product.setCONTAIN_INSURE_DUTY("duty");
        product.setREMOVE_DUTY("remove");
        product.setMIN_ENSURE("ensure");
        product.setPAY_REGION("payRegion");
        product.setGET_TYPE("getType");
        product.setGET_AGE("60");
        product.setMIN_PAYMENT("payment");
        product.setPRODUCT_TYPE_SMALL("T1");
        product.setEXPERT_COMMENT("comment");
        product.setPRODUCT_IMG("img");
        product.setSPECIAL_ILL_AMOUNT("ill");
        // A null string must come back as null, not as an empty string.
        product.setADDITION_INSURE(null);
        product.setEXIST_RATE(1);
        product.setINSURE_PRICE("price");
        product.setPRODUCT_INFO("info");
        product.setINSURE_PROWER("power");
        product.setmPrice(1.5);
        product.setmGuarantee(2.5);
        product.setmCostEffective(3.5);
        // PRODUCT_AUTO_ID is set only here, since the DAO tests never touch it.
        product.setPRODUCT_AUTO_ID(9);
        product.setRankPrice(4);
        product.setRankGuarantee(5);
        product.setRankCostEffective(6);

        // Until it is flattened, the Bundle holds this very object, so reading the extra straight
        // back would compare the object with itself.
        Intent intent = new Intent().putExtra("product", product);
        Parcel parcel = Parcel.obtain();
        // Writing the extras Bundle forces the object through its parcel write path.
        intent.getExtras().writeToParcel(parcel, 0);
        // The read must start where the write began, so the position is rewound to 0 first.
        parcel.setDataPosition(0);
        // The class loader lets the Bundle find ProductInfoPO's CREATOR when it unflattens the
        // entry. Without it, the custom class could not be loaded.
        Bundle extras = parcel.readBundle(ProductInfoPO.class.getClassLoader());
        ProductInfoPO copy = extras.getParcelable("product");
        // The copy is already a separate object by now, so recycling the parcel before the checks
        // is harmless.
        parcel.recycle();

        assertEquals("1", copy.getPRODUCT_ID());
        assertEquals("P1", copy.getPRODUCT_NUM());
        assertEquals("C1", copy.getCOMPANY_NUM());
        assertEquals("name", copy.getPRODUCT_NAME());
        assertEquals("type", copy.getPRODUCT_TYPE());
        assertEquals("scope", copy.getCOVER_SCOPE());
        assertEquals("region", copy.getINSURE_REGION());
        assertEquals("pay", copy.getPAY_TYPE());
        assertEquals("wait", copy.getWAIT_PERIOD());
        assertEquals("easy", copy.getEASY_CONDITION());
        assertEquals("quality", copy.getQUALITY());
        assertEquals("leeway", copy.getLEEWAY());
        assertEquals("duty", copy.getCONTAIN_INSURE_DUTY());
        assertEquals("remove", copy.getREMOVE_DUTY());
        assertEquals("ensure", copy.getMIN_ENSURE());
        assertEquals("payRegion", copy.getPAY_REGION());
        assertEquals("getType", copy.getGET_TYPE());
        assertEquals("60", copy.getGET_AGE());
        assertEquals("payment", copy.getMIN_PAYMENT());
        assertEquals("T1", copy.getPRODUCT_TYPE_SMALL());
        assertEquals("comment", copy.getEXPERT_COMMENT());
        assertEquals("img", copy.getPRODUCT_IMG());
        assertEquals("ill", copy.getSPECIAL_ILL_AMOUNT());
        // The null set above must still be null after the trip.
        assertNull(copy.getADDITION_INSURE());
        assertEquals(1, copy.getEXIST_RATE());
        assertEquals("price", copy.getINSURE_PRICE());
        assertEquals("info", copy.getPRODUCT_INFO());
        assertEquals("power", copy.getINSURE_PROWER());
        assertEquals(1.5, copy.getmPrice(), 0);
        assertEquals(2.5, copy.getmGuarantee(), 0);
        assertEquals(3.5, copy.getmCostEffective(), 0);
        assertEquals(9, copy.getPRODUCT_AUTO_ID());
        assertEquals(4, copy.getRankPrice());
        assertEquals(5, copy.getRankGuarantee());
        assertEquals(6, copy.getRankCostEffective());
    }
}
