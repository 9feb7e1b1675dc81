/*
 * Checks which product rows each ProductInfoDao query returns, and in what order, against a
 * fixture written into the app's database before every test and deleted after it. The fixture has
 * four products in tbl_insure_info. P1 is the only one with every column filled, EXIST_RATE 1 and
 * type T2. P2 to P4 carry only a few columns and type T1. P3 alone has both EXIST_RATE 1 and
 * STATUS 1. Two rows in tbl_insure_type give the names for T1 and T2. The searches by name or type
 * name leave out P3, while the counts and the company and type filters keep it.
 */
package com.alretra.book.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alretra.book.db.dao.ProductInfoDao;
import com.alretra.book.db.model.ProductInfoPO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductInfoDaoTest {

    /**
     * One DAO instance serves every test; each query runs against whatever database is open at
     * that moment.
     */
    private final ProductInfoDao dao = ProductInfoDao.getInstance();

    @Before
    public void setUp() {
        // P1 fills every column the DAO reads, so getProductInfo can be checked field by field.
        // Its doubles 1.5, 2.5 and 3.5 and its ranks 1, 2 and 3 are distinct values, so a column
        // read into the wrong field shows up as a mismatch.
        Rows.insert("tbl_insure_info", "PRODUCT_ID, PRODUCT_NUM, COMPANY_NUM, PRODUCT_NAME, PRODUCT_TYPE,"
                + " COVER_SCOPE, INSURE_REGION, PAY_TYPE, PAY_REGION, WAIT_PERIOD, EASY_CONDITION, LEEWAY,"
                + " QUALITY, CONTAIN_INSURE_DUTY, REMOVE_DUTY, MIN_ENSURE, GET_TYPE, MIN_PAYMENT,"
                + " PRODUCT_TYPE_SMALL, SPECIAL_ILL_AMOUNT, ADDITION_INSURE, INSURE_PRICE, PRODUCT_INFO,"
                + " INSURE_PROWER, PRODUCT_IMG, EXPERT_COMMENT, EXIST_RATE, STATUS, mPrice, mGuarantee,"
                + " mCostEffective, rankPrice, rankCostEffective, rankGuarantee",
                1, "P1", "C1", "安康终身寿险", "寿险", "全国", "江苏", "年缴", "全国", "90天", "无", "60天",
                "优", "身故", "自杀", "1万", "一次领", "1000", "T2", "10万", "无", "3000", "说明", "强",
                "p1.png", "点评", 1, 0, 1.5, 2.5, 3.5, 1, 2, 3);
        // The other three rows set only the columns the filters use; every other column stays
        // null.
        String columns = "PRODUCT_ID, PRODUCT_NUM, COMPANY_NUM, PRODUCT_NAME, PRODUCT_TYPE_SMALL, EXIST_RATE, STATUS";
        Rows.insert("tbl_insure_info", columns, 2, "P2", "C1", "安心健康险", "T1", 0, 0);
        Rows.insert("tbl_insure_info", columns, 3, "P3", "C2", "安康意外险", "T1", 1, 1);
        Rows.insert("tbl_insure_info", columns, 4, "P4", "C2", "安宁健康险", "T1", 0, 0);
        Rows.insert("tbl_insure_type", "INSURE_TYPE_NO, INSURE_TYPE_NAME", "T1", "健康险");
        Rows.insert("tbl_insure_type", "INSURE_TYPE_NO, INSURE_TYPE_NAME", "T2", "寿险");
    }

    @After
    public void tearDown() {
        Rows.dropDataBase();
    }

    /**
     * Reduces a result to its product numbers in list order, so one string comparison checks both
     * membership and order.
     */
    private static String nums(List<ProductInfoPO> products) {
        return Rows.join(products, ProductInfoPO::getPRODUCT_NUM);
    }

    @Test
    public void seleteAllGivesEveryProductByIdWithoutTheDoubles() {
        List<ProductInfoPO> products = dao.seleteAll();
        // All four rows come back in PRODUCT_ID order, including P3 with STATUS 1.
        assertEquals("P1 P2 P3 P4", nums(products));
        ProductInfoPO first = products.get(0);
        assertEquals("1", first.getPRODUCT_ID());
        assertEquals("安康终身寿险", first.getPRODUCT_NAME());
        assertEquals("点评", first.getEXPERT_COMMENT());
        assertEquals(1, first.getEXIST_RATE());
        assertEquals(2, first.getRankCostEffective());
        // The row holds 1.5 in mPrice, but seleteAll leaves it at 0.0, while the int rank columns
        // are filled (rankCostEffective 2).
        assertEquals(0.0, first.getmPrice(), 0);
    }

    @Test
    public void companyQueriesAndCounts() {
        // Company C1 gives P2 before P1, which is not the id order seleteAll uses.
        assertEquals("P2 P1", nums(dao.getProductListByNum("C1")));
        // Only rows with EXIST_RATE 1 are kept, so P1 is in and P2 (rate 0) is out.
        assertEquals("P1", nums(dao.getRateProductListByNum("C1")));
        assertEquals(1, dao.getRateProductCount("C1"));
        assertEquals(2, dao.getProductSizeByNum("C1"));
        // P3 is counted here even though STATUS 1 drops it from the name searches below: T1 covers
        // P2, P3 and P4, so 3.
        assertEquals(3, dao.getProductSizeByType("T1"));
        assertEquals(2, dao.getProductSizeByNumAndType("C2", "T1"));
        // An unknown company gives a count of 0 and no exception.
        assertEquals(0, dao.getProductSizeByNum("C9"));
    }

    @Test
    public void searchProductListFiltersByWhatIsGiven() {
        // An empty type filters by company alone.
        assertEquals("P2 P1", nums(dao.searchProductList("C1", "")));
        // A null company filters by type alone, giving P2, P3 and P4.
        assertEquals(3, dao.searchProductList(null, "T1").size());
        assertEquals("P2", nums(dao.searchProductList("C1", "T1")));
        // With neither filter given, the result is null rather than an empty list.
        assertNull(dao.searchProductList("", null));
    }

    @Test
    public void searchesByNameOrTypeNameLeaveOutWithdrawnProducts() {
        // Both P1 and P3 contain the keyword, but P3 has STATUS 1 and is left out.
        assertEquals("P1", nums(dao.searchProductByKeyWorld("安康")));
        // The type name resolves to T1 through tbl_insure_type. The column and direction passed in
        // set the order: desc by id gives P4 then P2, and P3 is again left out.
        assertEquals("P4 P2", nums(dao.getProductListByInsureTypeName("健康险", "PRODUCT_ID", "desc")));
        assertEquals("P2 P4", nums(dao.getProductListByInsureTypeName("健康险", "PRODUCT_ID", "asc")));
        assertEquals("P2 P4", nums(dao.getProductListByInsureTypeNameObyName("健康险")));
        // A null type name yields an empty list, unlike searchProductList, which returns null.
        assertEquals(0, dao.getProductListByInsureTypeNameObyName(null).size());
    }

    @Test
    public void isExistRateAndGetProductInfo() {
        assertTrue(dao.isExistRate("P1"));
        assertFalse(dao.isExistRate("P2"));
        // An unknown product number gives false rather than an exception.
        assertFalse(dao.isExistRate("P9"));

        ProductInfoPO product = dao.getProductInfo("P1");
        assertEquals("1", product.getPRODUCT_ID());
        assertEquals("C1", product.getCOMPANY_NUM());
        assertEquals("寿险", product.getPRODUCT_TYPE());
        assertEquals("全国", product.getCOVER_SCOPE());
        assertEquals("江苏", product.getINSURE_REGION());
        assertEquals("年缴", product.getPAY_TYPE());
        assertEquals("全国", product.getPAY_REGION());
        assertEquals("90天", product.getWAIT_PERIOD());
        assertEquals("无", product.getEASY_CONDITION());
        assertEquals("60天", product.getLEEWAY());
        assertEquals("优", product.getQUALITY());
        assertEquals("身故", product.getCONTAIN_INSURE_DUTY());
        assertEquals("自杀", product.getREMOVE_DUTY());
        assertEquals("1万", product.getMIN_ENSURE());
        assertEquals("一次领", product.getGET_TYPE());
        assertEquals("1000", product.getMIN_PAYMENT());
        assertEquals("T2", product.getPRODUCT_TYPE_SMALL());
        assertEquals("10万", product.getSPECIAL_ILL_AMOUNT());
        assertEquals("无", product.getADDITION_INSURE());
        assertEquals("3000", product.getINSURE_PRICE());
        assertEquals("说明", product.getPRODUCT_INFO());
        assertEquals("强", product.getINSURE_PROWER());
        assertEquals("p1.png", product.getPRODUCT_IMG());
        assertEquals(1.5, product.getmPrice(), 0);
        assertEquals(2.5, product.getmGuarantee(), 0);
        assertEquals(3.5, product.getmCostEffective(), 0);
        assertEquals(1, product.getRankPrice());
        assertEquals(2, product.getRankCostEffective());
        assertEquals(3, product.getRankGuarantee());

        // An unknown product gives an empty object with null fields, not null itself.
        assertNull(dao.getProductInfo("P9").getPRODUCT_NUM());
    }

    @Test
    public void deleteAllEmptiesProductsAndNoOtherTable() {
        // A row in another table shows that deleteAll clears the product table only.
        Rows.insert("tbl_issure_company_info", "COMPANY_NUM, COMPANY_NAME", "C1", "甲保险");

        dao.deleteAll();

        assertEquals(0, dao.seleteAll().size());
        assertEquals(1, Rows.count("tbl_issure_company_info"));
    }
}
