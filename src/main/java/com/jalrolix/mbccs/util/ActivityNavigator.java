/*
 * Holds two static helpers: one hides the soft keyboard for an Activity, the other turns a menu
 * function code into the screen it opens. startScreen is a single switch over the code. Most
 * branches start an Activity by class alone, while a few share one Activity and tell the modes
 * apart with an extra: a boolean TYPE, an int EXTRA_TASK_TYPE, or a parcelable StockTrans. A code
 * with an empty branch, or with no branch at all, starts nothing and reports nothing, so a caller
 * cannot tell it apart from a handled code.
 */
package com.jalrolix.mbccs.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.screen.approvereturnmoney.ApproveReturnMoneyActivity;
import com.jalrolix.mbccs.screen.assigntask.ListAssignTaskActivity;
import com.jalrolix.mbccs.screen.assigntask.ListUpdateTaskActivity;
import com.jalrolix.mbccs.screen.billing.MakeInvoiceActivity;
import com.jalrolix.mbccs.screen.branches.BranchesActivity;
import com.jalrolix.mbccs.screen.change.installation.InstallationAddressActivity;
import com.jalrolix.mbccs.screen.changesim.ChangeSimActivity;
import com.jalrolix.mbccs.screen.channelmanagement.channelmng.ChannelmngActivity;
import com.jalrolix.mbccs.screen.completeinformation.CompleteInformationActivity;
import com.jalrolix.mbccs.screen.connectfixed.fixed.ConnectFixedServiceActivity;
import com.jalrolix.mbccs.screen.connector.mobile.ConnectorMobileActivity;
import com.jalrolix.mbccs.screen.gbocreport.controlreport.GbocReportControlActivity;
import com.jalrolix.mbccs.screen.hotnewscskpp.HotNewsCSKPPActivity;
import com.jalrolix.mbccs.screen.infomationai.CreateUpdateInformationAiActivity;
import com.jalrolix.mbccs.screen.information.CreateUpdateInformationActivity;
import com.jalrolix.mbccs.screen.inputorder.InputOrderActivity;
import com.jalrolix.mbccs.screen.kpp.order.KPPOrderActivity;
import com.jalrolix.mbccs.screen.kppfeedback.KPPFeedbackActivity;
import com.jalrolix.mbccs.screen.managearea.ManageAreaActivity;
import com.jalrolix.mbccs.screen.managechannel.ManageChannelActivity;
import com.jalrolix.mbccs.screen.nhanvientrahang.list.ListNhanVienTraHangActivity;
import com.jalrolix.mbccs.screen.nhapkhocapduoi.ListOrderActivity;
import com.jalrolix.mbccs.screen.nhapkhocaptren.ListNhapKhoCapTren;
import com.jalrolix.mbccs.screen.nhapkhotunhanvien.list.ListNhapKhoTuNhanVienActivity;
import com.jalrolix.mbccs.screen.nvxacnhanhang.NvXacNhanHangActivity;
import com.jalrolix.mbccs.screen.returnmoneyticket.CreateReturnMoneyTicketActivity;
import com.jalrolix.mbccs.screen.searchproducts.SearchProductsActivity;
import com.jalrolix.mbccs.screen.sell.channel.SaleChannelActivity;
import com.jalrolix.mbccs.screen.sell.orders.SellOrdersActivity;
import com.jalrolix.mbccs.screen.sell.retail.SaleRetailActivity;
import com.jalrolix.mbccs.screen.sellanypay.SellAnyPayActivity;
import com.jalrolix.mbccs.screen.sellvas.SellVasActivity;
import com.jalrolix.mbccs.screen.survey.SurveyListActivity;
import com.jalrolix.mbccs.screen.swapSim.SwapSimActivity;
import com.jalrolix.mbccs.screen.trahangcaptren.ListOrderReturnUpperActivity;
import com.jalrolix.mbccs.screen.transferanypay.TransferAnyPayActivity;
import com.jalrolix.mbccs.screen.viewwarehouse.ViewWarehouseActivity;
import com.jalrolix.mbccs.screen.xuathangchonhanvien.ChiTietXuatKhoNhanVienActivity;
import com.jalrolix.mbccs.screen.xuatkhocapduoi.ListXuatKhoCapDuoi;
import com.jalrolix.mbccs.screen.xuatkhochonhanvien.XuatKhoChoNhanVienActivity;
import com.jalrolix.mbccs.screen.xuatkhochonhanvien.threestep.LapLenh3XuatKhoChoNhanVienActivity;

public class ActivityNavigator {

    /**
     * The keyboard is tied to the window of whichever view holds focus, so that view's window
     * token is what the input method manager needs. When no view in the Activity has focus,
     * getCurrentFocus returns null and the method returns without hiding anything.
     */
    public static void hideKeyboard(Activity context) {
        View view = context.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags of 0 hide the keyboard whether it was shown implicitly or explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The string switch matches codes exactly and case-sensitively, and Java rejects duplicate
     * case labels at compile time, so each code leads to at most one branch. A null code throws
     * NullPointerException, because a switch on a String calls hashCode on it. None of these
     * intents carry FLAG_ACTIVITY_NEW_TASK, so context should be an Activity; Android requires
     * that flag when startActivity is called from other kinds of Context.
     */
    public static void startScreen(Context context, String code) {
        switch (code) {
            // The codes from BANLE down to NAPAN each open their own screen with no extras, so the
            // target reads no input from this method.
            case "BANLE": /*bán lẻ*/
                context.startActivity(new Intent(context, SaleRetailActivity.class));
                break;
            case "BANKE": /*Bán Kênh*/
                context.startActivity(new Intent(context, SaleChannelActivity.class));
                break;
            case "BANDI": /*Bán đi*/
                context.startActivity(new Intent(context, SellOrdersActivity.class));
                break;
            case "BANVA": /*Bán va*/
                context.startActivity(new Intent(context, SellVasActivity.class));
                break;
            case "LAPHD": /*Lap hoa don*/
                context.startActivity(new Intent(context, MakeInvoiceActivity.class));
                break;
            case "DNDD": /*Dau noi di dong*/
                context.startActivity(new Intent(context, ConnectorMobileActivity.class));
                break;
            case "DNCD": /*Dau noi co dinh*/
                context.startActivity(new Intent(context, ConnectFixedServiceActivity.class));
                break;
            case "BANAN": /*Bán anypay*/
                context.startActivity(new Intent(context, SellAnyPayActivity.class));
                break;
            case "NAPAN": /*Nap anypay*/
                context.startActivity(new Intent(context, TransferAnyPayActivity.class));
                break;
            // DANGKAI and CAPNHAI open the same screen and differ only in the boolean TYPE extra:
            // true here, false for CAPNHAI. The key must stay in step with the screen that reads
            // it.
            case "DANGKAI": /*Dang ki ngay anh*/
                Intent dangKiSubNewIntent = new Intent(context, CreateUpdateInformationAiActivity.class);
                dangKiSubNewIntent.putExtra("TYPE", true);
                context.startActivity(dangKiSubNewIntent);
                break;
            case "CAPNHAI": /*Cap nhat ngay anh*/
                Intent capNhatSubNewIntent = new Intent(context, CreateUpdateInformationAiActivity.class);
                capNhatSubNewIntent.putExtra("TYPE", false);
                context.startActivity(capNhatSubNewIntent);
                break;
            // Same pattern for CreateUpdateInformationActivity: TYPE is true for DANGK and false
            // for CAPNH.
            case "DANGK": /*Dang ki*/
                Intent dangKiIntent = new Intent(context, CreateUpdateInformationActivity.class);
                dangKiIntent.putExtra("TYPE", true);
                context.startActivity(dangKiIntent);
                break;
            case "CAPNH": /*Cap nhat*/
                Intent capNhatIntent = new Intent(context, CreateUpdateInformationActivity.class);
                capNhatIntent.putExtra("TYPE", false);
                context.startActivity(capNhatIntent);
                break;
            case "COMPLETE_INFORMATION": /*CompleteInformation */
                context.startActivity(new Intent(context, CompleteInformationActivity.class));
                break;
            case "DOISI": /*Doi sim*/
                context.startActivity(new Intent(context, ChangeSimActivity.class));
                break;
            case "DOIDC": /*Doi dia chi*/
                context.startActivity(new Intent(context, InstallationAddressActivity.class));
                break;
            case "TAOKE": /*Tao ke*/
                context.startActivity(new Intent(context, BranchesActivity.class));
                break;
            case "QLDBA": /*Quan li dia ban*/
                context.startActivity(new Intent(context, ManageAreaActivity.class));
                break;
            // QLVBC is matched but its branch is empty, so it opens nothing, exactly as an unknown
            // code would.
            case "QLVBC":
                break;
            case "CHANNEL_CARE": /*Quan ly kenh, CSKH, XHTN, quan ly kenh tuyen*/
                context.startActivity(new Intent(context, ChannelmngActivity.class));
                break;
            case "QLKPP": /*Quan ly kenh phan phoi*/
                context.startActivity(new Intent(context, ManageChannelActivity.class));
                break;
            // GIAOPS and GIAOKPP share ListAssignTaskActivity, with EXTRA_TASK_TYPE 8 for GIAOPS
            // and 9 for GIAOKPP. The literals are ints, so putExtra stores int extras and the
            // reading side must fetch them as ints.
            case "GIAOPS": /*Giao PS*/
                Intent giaoPsIntent = new Intent(context, ListAssignTaskActivity.class);
                giaoPsIntent.putExtra("EXTRA_TASK_TYPE", 8);
                context.startActivity(giaoPsIntent);
                break;
            case "GIAOKPP": /* Giao KPP */
                Intent giaoKppIntent = new Intent(context, ListAssignTaskActivity.class);
                giaoKppIntent.putExtra("EXTRA_TASK_TYPE", 9);
                context.startActivity(giaoKppIntent);
                break;
            // Unlike the two cases above, DONGV passes no EXTRA_TASK_TYPE.
            case "DONGV": /*Dong dv*/
                context.startActivity(new Intent(context, ListUpdateTaskActivity.class));
                break;
            case "XEMKH": /*Xem Kho*/
                context.startActivity(new Intent(context, ViewWarehouseActivity.class));
                break;
            case "NHAPHD": /*Tao don hang*/
                context.startActivity(new Intent(context, InputOrderActivity.class));
                break;
            // The stock-movement codes from XUATCD through NHAPN each map to a separate screen and
            // pass no extras.
            case "XUATCD": /* Xuất kho cấp dưới*/
                context.startActivity(new Intent(context, ListXuatKhoCapDuoi.class));
                break;
            case "NHAPCT": /* Nhập kho cấp trên*/
                context.startActivity(new Intent(context, ListNhapKhoCapTren.class));
                break;
            case "TRACT": /* trả hàng cấp trên*/
                context.startActivity(new Intent(context, ListOrderReturnUpperActivity.class));
                break;
            case "NHAPCD": /* Nhập kho cấp dưới*/
                context.startActivity(new Intent(context, ListOrderActivity.class));
                break;
            case "XUATNV": /* Xuất kho cho nhân viên*/
                context.startActivity(new Intent(context, XuatKhoChoNhanVienActivity.class));
                break;
            case "NVNHA":/* Nhân viên xác nhận hàng */
                context.startActivity(new Intent(context, NvXacNhanHangActivity.class));
                break;
            case "NVTRA":/* Nhân viên trả hàng*/
                context.startActivity(new Intent(context, ListNhanVienTraHangActivity.class));
                break;
            case "NHAPN":/* Nhập kho từ nhân viên*/
                context.startActivity(new Intent(context, ListNhapKhoTuNhanVienActivity.class));
                break;
            // KENHO, SURVE, HOTNE and KPPFB open four separate screens, even where their comments
            // name the same menu group.
            case "KENHO": /* KPP order */
                context.startActivity(new Intent(context, KPPOrderActivity.class));
                break;
            case "SURVE": /* KPP Help & Survey */
                context.startActivity(new Intent(context, SurveyListActivity.class));
                break;
            case "HOTNE": /* KPP Help & Survey, Hot news CSKPP*/
                context.startActivity(new Intent(context, HotNewsCSKPPActivity.class));
                break;
            case "KPPFB": /* KPP order, Phản hồi KPP Hỗ trợ*/
                context.startActivity(new Intent(context, KPPFeedbackActivity.class));
                break;
            case "TRASP": /* Tra cứu sản phẩm*/
                context.startActivity(new Intent(context, SearchProductsActivity.class));
                break;
            case "TAONT": /* Tạo phiếu nộp tiền */
                context.startActivity(new Intent(context, CreateReturnMoneyTicketActivity.class));
                break;
            case "PHENT": /* Phê duyệt phiếu nộp tiền */
                context.startActivity(new Intent(context, ApproveReturnMoneyActivity.class));
                break;
            // BCTONK is the only branch that builds data. It fills a new StockTrans with a fixed
            // transaction id, owner id, creation date string and status name, and hands it to the
            // detail screen as a parcelable.
            case "BCTONK": /*Tổng nhân viên xuat*/
                Intent chiTietXuatKhoNhanVienIntent = new Intent(context,ChiTietXuatKhoNhanVienActivity.class);
                StockTrans stockTrans = new StockTrans();
                stockTrans.setStockTransId(1237L);
                stockTrans.setToOwnerId(1232L);
                stockTrans.setCreateDatetime("2017-01-02");
                stockTrans.setStockTransStatusName("hang moi");
                Bundle extras = new Bundle();
                // putParcelable requires StockTrans to implement Parcelable, and the key
                // stock_trans must match the one the detail screen reads.
                extras.putParcelable("stock_trans",stockTrans);
                chiTietXuatKhoNhanVienIntent.putExtras(extras);
                context.startActivity(chiTietXuatKhoNhanVienIntent);
                break;
            case "BCGCTB":  /*lập lệnh - giao chỉ tiêu*/
                context.startActivity(new Intent(context, LapLenh3XuatKhoChoNhanVienActivity.class));
                break;
            case "QLKPI": /* KPI: GBOC sales KPI report */
                context.startActivity(new Intent(context, GbocReportControlActivity.class));
                break;
            // The codes from BCCSK to KBGKR, except MENU_CHANGE_SIM_4G, have empty branches and
            // start nothing. To give one of them a screen, fill in its existing branch; adding a
            // second case with the same label would not compile.
            case "BCCSK":
                break;
            case "BCTSCSK":
                break;
            case "THUCU":
                break;
            case "XACMI":
                break;
            case "QLTHU":
                break;
            case "GACHN":
                break;
            case "TNBAH":
                break;
            case "CMBAH":
                break;
            // MENU_CHANGE_SIM_4G goes to SwapSimActivity, a different screen from the one DOISI
            // opens.
            case "MENU_CHANGE_SIM_4G":/* đổi sim 4G*/
                context.startActivity(new Intent(context, SwapSimActivity.class));
                break;
            case "TRABH":
                break;
            case "DOIST":
                break;
            case "KBGKR":
                break;
        }
    }
}
