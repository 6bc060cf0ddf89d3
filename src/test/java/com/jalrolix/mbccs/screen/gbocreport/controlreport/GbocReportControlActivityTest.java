/*
 * Checks the KPI report for a manager and for a staff member, and the map of staff and stations
 * that the manager opens from it. Each test logs in, opens the report from the menu and waits on
 * its criteria list and on its private isMng flag. That flag decides whether the detail button
 * opens the per-staff screen or the per-criterion screen. Assertions read the screens' texts and
 * the requests the server recorded, such as the user or province sent. sellToday stores a sale
 * first when the sums must include it.
 */
package com.jalrolix.mbccs.screen.gbocreport.controlreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.CriteriaManagerDetailActivity;
import com.jalrolix.mbccs.screen.gbocreport.criteriastaffdetail.CriteriaStaffDetailActivity;
import com.jalrolix.mbccs.screen.gbocreport.positionstaffmng.GbocPositionStaffMngActivity;
import com.jalrolix.mbccs.screen.gbocreport.staffinfo.GbocStaffInfoActivity;
import com.jalrolix.mbccs.screen.gbocreport.stationinfo.GbocStationInfoActivity;
import com.jalrolix.mbccs.testutil.AppTestBase;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Menu KPI, code QLKPI: the sales KPI report of the user, then the detail per staff member
 * (a manager) or per criterion (other staff), summed by the stand-in server from its stored sales.
 */
public class GbocReportControlActivityTest extends AppTestBase {

    /** A sale of STAFF02 today: 123 in all, three SIM kits. */
    private void sellToday() {
        // One sale line: three units of stock model 1001.
        JsonObject line = new JsonObject();
        line.addProperty("stockModelId", 1001);
        line.addProperty("quantity", 3);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject sale = new JsonObject();
        sale.addProperty("staffId", 104);
        sale.addProperty("amountTax", 123);
        // Formatted from the current time, so the sale is dated today; Locale.US keeps the digits
        // ASCII whatever the device locale.
        sale.addProperty("saleTransDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        sale.add("lstSerialSale", lines);
        // Stored under the key field saleTransId; the detail's 123/400 and 3/15 take their
        // numerators from this sale's amountTax and quantity.
        server.store().insert("sale_trans", "saleTransId", sale);
    }

    @Test
    public void managerSeesTheResultsOfEachStaffMember() {
        // The sale must be stored before the report opens so its sums include it.
        sellToday();
        loginAs("STOCK01", "Stock@123");
        GbocReportControlActivity report = openFromMenu("QLKPI", GbocReportControlActivity.class);
        // the four KPIs, sorted by name, all shown (none unticked yet)
        RecyclerView criteria = report.findViewById(R.id.criterias_list);
        waitFor(() -> criteria.getAdapter().getItemCount() == 4);
        assertTrue(texts(layout(report)).contains("Card and airtime revenue"));
        // The report's first results request must carry the logged-in user as bccsUser.
        assertEquals("STOCK01", server.store().requests("WS_getSaleResultsMbcsVTG").get(0)
                .getAsJsonObject("wsRequest").get("bccsUser").getAsString());
        // Waits for both isMng true and the manager-check request, so the tap below is routed to
        // the manager's screen.
        waitFor(() -> Boolean.TRUE.equals(ReflectionHelpers.getField(report, "isMng"))
                && !server.store().requests("WS_checkStaffManager").isEmpty());

        report.findViewById(R.id.tv_detail).performClick();
        // With isMng true, the detail button opens CriteriaManagerDetailActivity.
        CriteriaManagerDetailActivity detail = openNext(report, CriteriaManagerDetailActivity.class);
        waitFor(() -> texts(layout(detail)).contains("123/400"));
        assertTrue(texts(layout(detail)).contains("STAFF02"));
        assertTrue(texts(layout(detail)).contains("SALES01"));
        assertTrue(texts(layout(detail)).contains("3/15"));
        // The per-unit results request also carries the logged-in user.
        assertEquals("STOCK01", server.store().requests("WS_getSaleResultsByUnitMbcsVTG").get(0)
                .getAsJsonObject("wsRequest").get("bccsUser").getAsString());

        // a name nobody has: the screen says there is no data
        ((EditText) detail.findViewById(R.id.edt_staff_name)).setText("nobody");
        detail.findViewById(R.id.btn_search).performClick();
        // Laid out first so the visibility read below reflects the state after the search.
        layout(detail);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txtNoData).getVisibility());
    }

    @Test
    public void staffMemberSeesHisOwnResultsPerCriterion() {
        loginAs("SALES01", "Sales@123");
        GbocReportControlActivity report = openFromMenu("QLKPI", GbocReportControlActivity.class);
        waitFor(() -> texts(layout(report)).contains("Card and airtime revenue"));
        // the server says SALES01 manages nobody: the detail is his own
        waitFor(() -> Boolean.FALSE.equals(ReflectionHelpers.getField(report, "isMng")));

        report.findViewById(R.id.tv_detail).performClick();
        // With isMng false, the same button opens CriteriaStaffDetailActivity instead.
        CriteriaStaffDetailActivity detail = openNext(report, CriteriaStaffDetailActivity.class);
        waitFor(() -> texts(layout(detail)).contains("Amina Salum"));
        assertTrue(texts(layout(detail)).contains("Card and airtime revenue"));
        // All four criteria of the report are listed for him.
        assertEquals(4, ((RecyclerView) detail.findViewById(R.id.rvCriteria)).getAdapter().getItemCount());
        // Index 1 is the second results request recorded, sent by the detail after the report's
        // own; it must carry the province DSM.
        assertEquals("DSM", server.store().requests("WS_getSaleResultsMbcsVTG").get(1)
                .getAsJsonObject("wsRequest").get("provinceCode").getAsString());
    }

    @Test
    public void managerOpensStaffAndStationFromTheMap() {
        loginAs("STOCK01", "Stock@123");
        GbocReportControlActivity report = openFromMenu("QLKPI", GbocReportControlActivity.class);
        LocationManager manager = (LocationManager) report.getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled before a location is simulated on it, and the fix
        // carries the current time.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(-6.818);
        here.setLongitude(39.28);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
        // The location is in place before the map button is tapped.
        report.findViewById(R.id.btn_detail_user).performClick();
        GbocPositionStaffMngActivity map = openNext(report, GbocPositionStaffMngActivity.class);
        // the map stand-in lists its markers: SALES01's last position, STAFF02's, station DSM001
        String staff = "\u25CF  (-6.8192, 39.2768)";
        String station = "\u25CF  (-6.819, 39.276)";
        // Markers arrive asynchronously; the wait ends only when all three are listed.
        waitFor(() -> texts(layout(map)).containsAll(Arrays.asList(staff, "\u25CF  (-6.817, 39.28)", station)));

        // Tapping the staff marker's text opens that staff member's info screen.
        tap(layout(map), staff);
        GbocStaffInfoActivity staffInfo = openNext(map, GbocStaffInfoActivity.class);
        waitFor(() -> texts(layout(staffInfo)).contains("SALES01 - Amina Salum"));
        assertTrue(texts(layout(staffInfo)).contains("255712000101"));

        // The map is still open, so its station marker can be tapped next.
        tap(layout(map), station);
        GbocStationInfoActivity stationInfo = openNext(map, GbocStationInfoActivity.class);
        // the manager of its shop (first of its people) and its traffic, in the units the server gives
        waitFor(() -> texts(layout(stationInfo)).contains("Juma Mwinyi"));
        assertTrue(texts(layout(stationInfo)).containsAll(Arrays.asList("255713000102", "Data traffic (MB)")));
        // The station request must name the tapped station DSM001 as objectCode.
        assertEquals("DSM001", server.store().requests("WS_getStationDataVTG").get(0)
                .getAsJsonObject("wsRequest").get("objectCode").getAsString());
    }
}
