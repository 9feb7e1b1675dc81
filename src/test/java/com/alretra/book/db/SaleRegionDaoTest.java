/*
 * Checks the SaleRegionDao lookups over a six-row region table whose codes are split into
 * two-digit province, city and district parts. A row whose city part is 00 is a province, and a
 * row whose district part is 00 is a city. Any other row is a district of the province and city it
 * names. Each test gets these rows fresh and deletes the database afterwards.
 */
package com.alretra.book.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alretra.book.db.dao.SaleRegionDao;
import com.alretra.book.db.model.SaleRegionPO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaleRegionDaoTest {

    private final SaleRegionDao dao = SaleRegionDao.getInstance();

    @Before
    public void setUp() {
        String columns = "code, province, city, district, name";
        Rows.insert("insurance_sale_region", columns, "320100", "32", "01", "00", "南京市");
        Rows.insert("insurance_sale_region", columns, "320102", "32", "01", "02", "玄武区");
        Rows.insert("insurance_sale_region", columns, "320104", "32", "01", "04", "秦淮区");
        Rows.insert("insurance_sale_region", columns, "320200", "32", "02", "00", "无锡市");
        // The province row goes in after its cities, and Beijing goes in last.
        Rows.insert("insurance_sale_region", columns, "320000", "32", "00", "00", "江苏省");
        Rows.insert("insurance_sale_region", columns, "110000", "11", "00", "00", "北京市");
    }

    @After
    public void tearDown() {
        Rows.dropDataBase();
    }

    private static String names(List<SaleRegionPO> regions) {
        return Rows.join(regions, SaleRegionPO::getName);
    }

    @Test
    public void provincesAreTheRowsWhoseCityIs00() {
        // Beijing (province 11) comes first although it was inserted after Jiangsu (32). So the
        // result order follows code here, not insertion order.
        assertEquals("北京市 江苏省", names(dao.getProvinceList()));
        SaleRegionPO province = dao.getProvinceListById("11");
        assertEquals("110000", province.getCode());
        assertEquals("北京市", province.getName());
        assertEquals("江苏省", dao.getProvinceListById("32").getName());
        // An unknown province yields an object with a null name rather than null.
        assertNull(dao.getProvinceListById("99").getName());
    }

    @Test
    public void citiesAreTheRowsWhoseDistrictIs00() {
        // Province 32 has three rows with district 00. Its own row, 320000, is left out because
        // its city part is also 00, leaving Nanjing and Wuxi.
        assertEquals("南京市 无锡市", names(dao.getCityList("32")));
        SaleRegionPO city = dao.getCityListById("32", "01");
        assertEquals("320100", city.getCode());
        assertEquals("32", city.getProvince());
        assertEquals("01", city.getCity());
        assertEquals("00", city.getDistrict());
        assertEquals("南京市", city.getName());
        // City part 00 matches the province's own row, so this lookup also finds provinces.
        assertEquals("江苏省", dao.getCityListById("32", "00").getName());
    }

    @Test
    public void districtsAreTheRestOfACity() {
        // The Nanjing city row 320100 is left out, because its district part 00 marks it as the
        // city.
        assertEquals("玄武区 秦淮区", names(dao.getDistrictList("32", "01")));
        assertEquals("秦淮区", dao.getDistrictName("320104").getName());
        // An unknown code gives an object whose code is null.
        assertNull(dao.getDistrictName("999999").getCode());
    }
}
