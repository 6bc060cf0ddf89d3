/*
 * Turns a layout resource id into the data-binding object for a view inflated from that layout. It
 * does this through one switch in which each case calls the static bind of one binding class with
 * the caller's view and component. Two smaller lookups sit beside it. getLayoutId turns a root tag
 * of the form layout/<name>_0 back into an id by reading the matching public field of R.layout
 * through reflection. convertBrIdToString turns a BR id into its name by indexing a static array.
 * Apart from one constant, that array is the only static data, and it is built the first time it
 * is read.
 */
package android.databinding;

import android.view.View;

import com.jalrolix.mbccs.databinding.ActivityAddNewOrderBinding;
import com.jalrolix.mbccs.databinding.ApproveReturnMoneyBinding;
import com.jalrolix.mbccs.databinding.ArisingTaskDetailBinding;
import com.jalrolix.mbccs.databinding.ActivityArisingTaskFinishBinding;
import com.jalrolix.mbccs.databinding.ActivityBaseSearchListPickerBinding;
import com.jalrolix.mbccs.databinding.ActivityBranchesBinding;
import com.jalrolix.mbccs.databinding.ActivityBtsPickerBinding;
import com.jalrolix.mbccs.databinding.ChangePasswordOutsideBinding;
import com.jalrolix.mbccs.databinding.ActivityChangeSimBinding;
import com.jalrolix.mbccs.databinding.ActivityChooseSerialBinding;
import com.jalrolix.mbccs.databinding.ExportDetailBinding;
import com.jalrolix.mbccs.databinding.CompleteInformationBinding;
import com.jalrolix.mbccs.databinding.ConfigBinding;
import com.jalrolix.mbccs.databinding.ConfirmGoodsBinding;
import com.jalrolix.mbccs.databinding.ActivityConfirmReturnMoneyBinding;
import com.jalrolix.mbccs.databinding.ActivityConnectFixedPostpaidViewPagerBinding;
import com.jalrolix.mbccs.databinding.ActivityConnectFixedPrepaidViewPagerBinding;
import com.jalrolix.mbccs.databinding.CreateOrderSuccessBinding;
import com.jalrolix.mbccs.databinding.ActivityCreateReturnMoneyTicketBinding;
import com.jalrolix.mbccs.databinding.ActivityCreateUpdateInformationAiBinding;
import com.jalrolix.mbccs.databinding.CreateUpdateInformationBinding;
import com.jalrolix.mbccs.databinding.ActivityDetailCommandDeliverBinding;
import com.jalrolix.mbccs.databinding.ActivityDownloadDataBinding;
import com.jalrolix.mbccs.databinding.ActivityExportSuccessBinding;
import com.jalrolix.mbccs.databinding.ActivityFindStockBinding;
import com.jalrolix.mbccs.databinding.ActivityFinishTaskBinding;
import com.jalrolix.mbccs.databinding.ActivityHelpBinding;
import com.jalrolix.mbccs.databinding.ActivityHotNewsCsKppBinding;
import com.jalrolix.mbccs.databinding.ActivityInputOrderBinding;
import com.jalrolix.mbccs.databinding.ActivityInstallationAddressDetailBinding;
import com.jalrolix.mbccs.databinding.ActivityInvoiceConfirmBinding;
import com.jalrolix.mbccs.databinding.ActivityKeyValuePickerBinding;
import com.jalrolix.mbccs.databinding.ActivityKppFeedbackBinding;
import com.jalrolix.mbccs.databinding.ActivityKppOrderBinding;
import com.jalrolix.mbccs.databinding.ActivityKppOrderSuccessBinding;
import com.jalrolix.mbccs.databinding.ActivityLapPhieuXuatTraHangBinding;
import com.jalrolix.mbccs.databinding.ActivityListOrderWarehouseBinding;
import com.jalrolix.mbccs.databinding.ActivityLoginBinding;
import com.jalrolix.mbccs.databinding.ActivityMainBinding;
import com.jalrolix.mbccs.databinding.ActivityMakeInvoiceBinding;
import com.jalrolix.mbccs.databinding.ActivityManageAreaBinding;
import com.jalrolix.mbccs.databinding.ActivityManageChannelBinding;
import com.jalrolix.mbccs.databinding.ActivityNvTrahangcaptrenChitietBinding;
import com.jalrolix.mbccs.databinding.NvTrahangcaptrenSerialBinding;
import com.jalrolix.mbccs.databinding.NvTrahangcaptrenListBinding;
import com.jalrolix.mbccs.databinding.PauseTaskBinding;
import com.jalrolix.mbccs.databinding.ActivityProvincePickerBinding;
import com.jalrolix.mbccs.databinding.ActivityResetPasswordBinding;
import com.jalrolix.mbccs.databinding.ActivitySaleChannelBinding;
import com.jalrolix.mbccs.databinding.ActivitySearchProductsBinding;
import com.jalrolix.mbccs.databinding.ActivitySellAnyPayBinding;
import com.jalrolix.mbccs.databinding.ActivitySellOrdersBinding;
import com.jalrolix.mbccs.databinding.ActivitySellRetailBinding;
import com.jalrolix.mbccs.databinding.ActivitySellVasBinding;
import com.jalrolix.mbccs.databinding.ActivitySerialPickerBinding;
import com.jalrolix.mbccs.databinding.ActivityShipmentNotDeliverBinding;
import com.jalrolix.mbccs.databinding.ActivityStaffPickerBinding;
import com.jalrolix.mbccs.databinding.ActivityStockDeliverySuccessBinding;
import com.jalrolix.mbccs.databinding.ActivitySubMenuBinding;
import com.jalrolix.mbccs.databinding.ActivitySurveyBinding;
import com.jalrolix.mbccs.databinding.ActivitySurveyKppListBinding;
import com.jalrolix.mbccs.databinding.ActivitySwapSimBinding;
import com.jalrolix.mbccs.databinding.ActivityTaskCskppDetailBinding;
import com.jalrolix.mbccs.databinding.ActivityTaskSearchListBinding;
import com.jalrolix.mbccs.databinding.ActivityTransferAnyPayBinding;
import com.jalrolix.mbccs.databinding.ActivityUnlockByOtpBinding;
import com.jalrolix.mbccs.databinding.UpdateBtsInfoBinding;
import com.jalrolix.mbccs.databinding.UpdateCskppBinding;
import com.jalrolix.mbccs.databinding.ActivityUpdateSimDetailBinding;
import com.jalrolix.mbccs.databinding.UploadImageBinding;
import com.jalrolix.mbccs.databinding.ViewChannelDetailBinding;
import com.jalrolix.mbccs.databinding.ActivityViewProductDetailBinding;
import com.jalrolix.mbccs.databinding.ActivityViewWarehouseBinding;
import com.jalrolix.mbccs.databinding.WarehouseFindStockBinding;
import com.jalrolix.mbccs.databinding.BaseSearchFormFakeSpinnerBinding;
import com.jalrolix.mbccs.databinding.DialogAreaDetailInfoBinding;
import com.jalrolix.mbccs.databinding.DialogBtsDetailInfoBinding;
import com.jalrolix.mbccs.databinding.DialogDetailInvoiceBinding;
import com.jalrolix.mbccs.databinding.DialogDistributedChannelInfoBinding;
import com.jalrolix.mbccs.databinding.DialogEventDetailInfoBinding;
import com.jalrolix.mbccs.databinding.ExportSuccessDialogBinding;
import com.jalrolix.mbccs.databinding.FilterDialogBinding;
import com.jalrolix.mbccs.databinding.DialogFullscreenBinding;
import com.jalrolix.mbccs.databinding.DialogInputAddressBinding;
import com.jalrolix.mbccs.databinding.DialogInputBankPlusBinding;
import com.jalrolix.mbccs.databinding.DialogInputSerialBinding;
import com.jalrolix.mbccs.databinding.DialogInputWalletBinding;
import com.jalrolix.mbccs.databinding.DialogNoticeLayoutBinding;
import com.jalrolix.mbccs.databinding.DialogRejectBinding;
import com.jalrolix.mbccs.databinding.DialogReturnMoneyDetailBinding;
import com.jalrolix.mbccs.databinding.DialogSelectBtsBinding;
import com.jalrolix.mbccs.databinding.DialogShopDetailInfoBinding;
import com.jalrolix.mbccs.databinding.DialogVasDetailBinding;
import com.jalrolix.mbccs.databinding.DialogViewSerialBinding;
import com.jalrolix.mbccs.databinding.FragmentAddBranchBinding;
import com.jalrolix.mbccs.databinding.FragmentApproveReturnBinding;
import com.jalrolix.mbccs.databinding.FragmentApproveReturnDetailBinding;
import com.jalrolix.mbccs.databinding.FragmentAreaDetailInfoBinding;
import com.jalrolix.mbccs.databinding.FragmentBaseSearchTableviewBinding;
import com.jalrolix.mbccs.databinding.FragmentBtsDetailInfoBinding;
import com.jalrolix.mbccs.databinding.FragmentChangeAddNewBinding;
import com.jalrolix.mbccs.databinding.FragmentChangeSurveyBinding;
import com.jalrolix.mbccs.databinding.FragmentCompareProductsDetailBinding;
import com.jalrolix.mbccs.databinding.FragmentConfirmConnectSubscriberBinding;
import com.jalrolix.mbccs.databinding.FragmentConfirmRegisterVasBinding;
import com.jalrolix.mbccs.databinding.FragmentConfirmTransactionSellCancelBinding;
import com.jalrolix.mbccs.databinding.FragmentCreateNewConnectorInformationPostpaidBinding;
import com.jalrolix.mbccs.databinding.FragmentCreateNewConnectorInformationPostpaid2Binding;
import com.jalrolix.mbccs.databinding.FragmentCreateNewConnectorInformationPostpaid3Binding;
import com.jalrolix.mbccs.databinding.FragmentCreateNewConnectorInformationPrepaidBinding;
import com.jalrolix.mbccs.databinding.ConnectorInformationPrepaidBinding;
import com.jalrolix.mbccs.databinding.FragmentCreateTransAnyPayBinding;
import com.jalrolix.mbccs.databinding.CreateTransferAnyPayBinding;
import com.jalrolix.mbccs.databinding.FragmentCreateUpdateInformationAiBinding;
import com.jalrolix.mbccs.databinding.FragmentCreateUpdateInformationBinding;
import com.jalrolix.mbccs.databinding.DistributedChannelInfoBinding;
import com.jalrolix.mbccs.databinding.DistributedChannelTabsBinding;
import com.jalrolix.mbccs.databinding.FragmentEventDetailInfoBinding;
import com.jalrolix.mbccs.databinding.FragmentHelpDetailBinding;
import com.jalrolix.mbccs.databinding.FragmentInputOrderBinding;
import com.jalrolix.mbccs.databinding.FragmentInstallAddressBinding;
import com.jalrolix.mbccs.databinding.ListProductsDetailBinding;
import com.jalrolix.mbccs.databinding.MainFragmentBinding;
import com.jalrolix.mbccs.databinding.ManageAreaTabsBinding;
import com.jalrolix.mbccs.databinding.MapFragmentBinding;
import com.jalrolix.mbccs.databinding.MenuFragmentBinding;
import com.jalrolix.mbccs.databinding.OrderDetailFragmentBinding;
import com.jalrolix.mbccs.databinding.OrdersFragmentBinding;
import com.jalrolix.mbccs.databinding.FragmentPaymentInforChannelBinding;
import com.jalrolix.mbccs.databinding.PaymentInforRetailBinding;
import com.jalrolix.mbccs.databinding.ProductAutoCompleteBinding;
import com.jalrolix.mbccs.databinding.ProductDetailImageBinding;
import com.jalrolix.mbccs.databinding.RegisterVasBinding;
import com.jalrolix.mbccs.databinding.RespondKppFeedbackBinding;
import com.jalrolix.mbccs.databinding.FragmentSearchBranchBinding;
import com.jalrolix.mbccs.databinding.FragmentSearchChangeSimBinding;
import com.jalrolix.mbccs.databinding.FragmentSearchHotNewsCsKppBinding;
import com.jalrolix.mbccs.databinding.KppFeedbackSearchBinding;
import com.jalrolix.mbccs.databinding.FragmentSearchProductsDetailBinding;
import com.jalrolix.mbccs.databinding.SearchVasBinding;
import com.jalrolix.mbccs.databinding.FragmentSendKppFeedbackBinding;
import com.jalrolix.mbccs.databinding.FragmentShopDetailInfoBinding;
import com.jalrolix.mbccs.databinding.FragmentSubMenuBinding;
import com.jalrolix.mbccs.databinding.FragmentSurveyInputBinding;
import com.jalrolix.mbccs.databinding.FragmentSurveySelectBinding;
import com.jalrolix.mbccs.databinding.FragmentTransactionRetailConfirmBinding;
import com.jalrolix.mbccs.databinding.FragmentUpdateSimBinding;
import com.jalrolix.mbccs.databinding.FragmentViewHotNewsCsKppBinding;
import com.jalrolix.mbccs.databinding.FragmentViewProductDescriptionBinding;
import com.jalrolix.mbccs.databinding.FragmentViewWareHouseSearchBinding;
import com.jalrolix.mbccs.databinding.ItemAddNewOrderBinding;
import com.jalrolix.mbccs.databinding.ItemApproveReturnBinding;
import com.jalrolix.mbccs.databinding.ApproveReturnDetailBinding;
import com.jalrolix.mbccs.databinding.AssignTaskBinding;
import com.jalrolix.mbccs.databinding.BillRangeBinding;
import com.jalrolix.mbccs.databinding.BranchBinding;
import com.jalrolix.mbccs.databinding.BtsAutoCompleteBinding;
import com.jalrolix.mbccs.databinding.BtsBinding;
import com.jalrolix.mbccs.databinding.ItemChangeSimBinding;
import com.jalrolix.mbccs.databinding.ItemChannelAutoCompleteBinding;
import com.jalrolix.mbccs.databinding.ItemChannelBinding;
import com.jalrolix.mbccs.databinding.ItemCompleteInformationBinding;
import com.jalrolix.mbccs.databinding.ItemConfirmReturnMoneyBinding;
import com.jalrolix.mbccs.databinding.ItemConnectFixedServiceBinding;
import com.jalrolix.mbccs.databinding.ItemConnectorMobileBinding;
import com.jalrolix.mbccs.databinding.ItemCreateCommandBinding;
import com.jalrolix.mbccs.databinding.ItemDefaultAmountBinding;
import com.jalrolix.mbccs.databinding.ItemEditTextFilterBinding;
import com.jalrolix.mbccs.databinding.ItemEventAutoCompleteBinding;
import com.jalrolix.mbccs.databinding.ItemExportImportWarehouseBinding;
import com.jalrolix.mbccs.databinding.ItemExportModelBinding;
import com.jalrolix.mbccs.databinding.ItemFakeSpinnerBinding;
import com.jalrolix.mbccs.databinding.ItemFilterBinding;
import com.jalrolix.mbccs.databinding.ItemFooterKppOrderSuccessBinding;
import com.jalrolix.mbccs.databinding.ItemFooterSerialConfirmBinding;
import com.jalrolix.mbccs.databinding.ItemGridMenuBinding;
import com.jalrolix.mbccs.databinding.ItemHeaderKppOrderSuccessBinding;
import com.jalrolix.mbccs.databinding.ItemHotNewsCsKppBinding;
import com.jalrolix.mbccs.databinding.ItemImageGridBinding;
import com.jalrolix.mbccs.databinding.ItemImageSelectBinding;
import com.jalrolix.mbccs.databinding.ItemInformationCustomerAiBinding;
import com.jalrolix.mbccs.databinding.ItemInformationCustomerBinding;
import com.jalrolix.mbccs.databinding.ItemInvoiceBinding;
import com.jalrolix.mbccs.databinding.InvoiceConfirmBinding;
import com.jalrolix.mbccs.databinding.KeyValueAutoCompleteBinding;
import com.jalrolix.mbccs.databinding.KeyValueBinding;
import com.jalrolix.mbccs.databinding.KppFeedbackBinding;
import com.jalrolix.mbccs.databinding.KppOrderBinding;
import com.jalrolix.mbccs.databinding.KppOrderSuccessBinding;
import com.jalrolix.mbccs.databinding.MenuBinding;
import com.jalrolix.mbccs.databinding.StockTransDetailItemBinding;
import com.jalrolix.mbccs.databinding.NoDataListBinding;
import com.jalrolix.mbccs.databinding.OrderDetailBinding;
import com.jalrolix.mbccs.databinding.OrdersItemBinding;
import com.jalrolix.mbccs.databinding.ItemProductAutoCompleteBinding;
import com.jalrolix.mbccs.databinding.ProductBinding;
import com.jalrolix.mbccs.databinding.ProductColorBinding;
import com.jalrolix.mbccs.databinding.ProductCommentBinding;
import com.jalrolix.mbccs.databinding.ProductFeatureBinding;
import com.jalrolix.mbccs.databinding.ItemProductSpecificationBinding;
import com.jalrolix.mbccs.databinding.ItemProgressCircleStatisticBinding;
import com.jalrolix.mbccs.databinding.ItemProgressStatisticBinding;
import com.jalrolix.mbccs.databinding.ItemProvinceValueBinding;
import com.jalrolix.mbccs.databinding.ItemRegisterVasBinding;
import com.jalrolix.mbccs.databinding.ItemReturnMoneyBinding;
import com.jalrolix.mbccs.databinding.ItemSaleConfirmBinding;
import com.jalrolix.mbccs.databinding.ItemSaleProgramBinding;
import com.jalrolix.mbccs.databinding.ItemSelectInformationStockBinding;
import com.jalrolix.mbccs.databinding.ItemSerialAdapterBinding;
import com.jalrolix.mbccs.databinding.ItemSerialConfirmBinding;
import com.jalrolix.mbccs.databinding.SerialSelectedItemBinding;
import com.jalrolix.mbccs.databinding.ShipmentItemBinding;
import com.jalrolix.mbccs.databinding.ShopAutoCompleteItemBinding;
import com.jalrolix.mbccs.databinding.SimpleAreaDetailBinding;
import com.jalrolix.mbccs.databinding.SimpleKeyValueItemBinding;
import com.jalrolix.mbccs.databinding.SimpleRecycleViewItemBinding;
import com.jalrolix.mbccs.databinding.StaffItemBinding;
import com.jalrolix.mbccs.databinding.StaffPickerItemBinding;
import com.jalrolix.mbccs.databinding.ItemStockBinding;
import com.jalrolix.mbccs.databinding.ItemStockLapPhieuBinding;
import com.jalrolix.mbccs.databinding.ItemStockTransDetailBinding;
import com.jalrolix.mbccs.databinding.ItemStocktotalPickerBinding;
import com.jalrolix.mbccs.databinding.ItemStoreCodeBinding;
import com.jalrolix.mbccs.databinding.ItemSurveyListBinding;
import com.jalrolix.mbccs.databinding.ItemSurveyNodataBinding;
import com.jalrolix.mbccs.databinding.ItemSurveySelectAnswerBinding;
import com.jalrolix.mbccs.databinding.ItemTaskKppBinding;
import com.jalrolix.mbccs.databinding.ItemTaskKppUpdateBinding;
import com.jalrolix.mbccs.databinding.ItemTextComplexStatisticBinding;
import com.jalrolix.mbccs.databinding.ItemTextFilterBinding;
import com.jalrolix.mbccs.databinding.ItemTextStatisticBinding;
import com.jalrolix.mbccs.databinding.ItemTotalAmountKppBinding;
import com.jalrolix.mbccs.databinding.ItemViewSerialBinding;
import com.jalrolix.mbccs.databinding.StockTotalItemBinding;
import com.jalrolix.mbccs.databinding.WarehouseOrderItemBinding;
import com.jalrolix.mbccs.databinding.ChangePassBinding;
import com.jalrolix.mbccs.databinding.ConfirmWarehouseBinding;
import com.jalrolix.mbccs.databinding.LayoutCustomDialogBinding;
import com.jalrolix.mbccs.databinding.LayoutDatePickerBinding;
import com.jalrolix.mbccs.databinding.LayoutForgotPassBinding;
import com.jalrolix.mbccs.databinding.LayoutIncDecTextInputBinding;
import com.jalrolix.mbccs.databinding.LayoutPopupSpinnerBinding;
import com.jalrolix.mbccs.databinding.LayoutSearchFromBinding;
import com.jalrolix.mbccs.databinding.LayoutSelectAddressBinding;
import com.jalrolix.mbccs.databinding.LayoutSelectImageBinding;
import com.jalrolix.mbccs.databinding.LayoutSelectImageNoBinding;
import com.jalrolix.mbccs.databinding.LayoutSignMainBinding;
import com.jalrolix.mbccs.databinding.SimpleProgressBinding;
import com.jalrolix.mbccs.databinding.SpinnerWithBorderBinding;
import com.jalrolix.mbccs.databinding.RepositoryBaseSearchFormBinding;
import com.jalrolix.mbccs.databinding.RowInputClearButtonBinding;
import com.jalrolix.mbccs.databinding.SearchViewBinding;
import com.jalrolix.mbccs.databinding.ToolbarBinding;
import com.jalrolix.mbccs.databinding.InvoiceSuccessBinding;
import com.jalrolix.mbccs.databinding.ActivityConnectFixedServiceBinding;
import com.jalrolix.mbccs.databinding.ActivityConnectMobilePostpaidViewPagerBinding;
import com.jalrolix.mbccs.databinding.ActivityConnectMobilePrepaidViewPagerBinding;
import com.jalrolix.mbccs.databinding.ActivityConnectMobileSelectSerialBinding;
import com.jalrolix.mbccs.databinding.ActivityConnectorMobileBinding;
import com.jalrolix.mbccs.databinding.ActivityCreateArisingTaskBinding;
import com.jalrolix.mbccs.databinding.ActivityCreateCommandNoteBinding;
import com.jalrolix.mbccs.databinding.CreateCskppTaskBinding;
import com.jalrolix.mbccs.databinding.CreateOrderBinding;

/**
 * Maps a layout resource id to the binding object for a view inflated from that layout. Every
 * data-bound layout needs its own case below and its own import. A layout that is left out gets
 * null from the single-view method rather than a binding. The class keeps no per-instance state,
 * so any instance gives the same result.
 */
class DataBinderMapper {
    /**
     * This is a compile-time constant, so code that reads it gets 14 copied in when compiled.
     * Changing it has no effect on those readers until they are rebuilt as well.
     */
    final static int TARGET_MIN_SDK = 14;

    /**
     * Nothing is stored; the lookups below depend only on their arguments.
     */
    public DataBinderMapper() {}

    /**
     * Returns the binding for view, chosen by resId alone. View is expected to be the root
     * inflated from that same layout, and nothing here checks that the two match. Component is
     * handed to bind unchanged. Every branch returns a ViewDataBinding, so pairing an id with the
     * wrong binding class still compiles; the mistake only shows when a caller casts the result to
     * the class it expects and gets a ClassCastException. The View[] overload has the same name
     * and arity, so a call with a bare null as the second argument is ambiguous and does not
     * compile; cast the null to View or View[].
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int resId) {
        // Case labels must be constant expressions, so this switch compiles only while the
        // R.layout fields it names are static final ints. Java also rejects two cases with the
        // same value, so two layout names that resolve to one id would stop the build here. Every
        // case returns, so nothing falls through and the order of cases has no effect on the
        // result. The braces give each case its own scope.
        switch(resId) {
            // Each label is a fully qualified field of R.layout in com.jalrolix.mbccs.por, written
            // out in full because R is not imported. The binding classes live in
            // com.jalrolix.mbccs.databinding and are reached through the imports at the top. The
            // cases run in ascending character order of layout name, which only helps a reader
            // find them. Here the class name follows the layout directly: Activity, then the
            // camel-cased words, then Binding.
            case com.jalrolix.mbccs.por.R.layout.activity_add_new_order: {
                    // Every case passes the same two arguments in the same order, view first and
                    // component second. It returns whatever bind returns, with no cast and no null
                    // check. Neither argument is checked here, so a null view or component reaches
                    // bind as it is.
                    return ActivityAddNewOrderBinding.bind(view, component);
            }
            // The binding class drops the Activity prefix that most activity layouts keep, so a
            // search by the layout-derived name will not find it. Renaming either side means
            // editing this case.
            case com.jalrolix.mbccs.por.R.layout.activity_approve_return_money: {
                    return ApproveReturnMoneyBinding.bind(view, component);
            }
            // Unlike its neighbour activity_arising_task_finish, this layout binds a class without
            // the Activity prefix. ActivityCreateArisingTaskBinding further down belongs to
            // activity_create_arising_task. The three arising-task layouts therefore follow two
            // naming patterns, and each pairing is recorded only in its own case.
            case com.jalrolix.mbccs.por.R.layout.activity_arising_task_detail: {
                    return ArisingTaskDetailBinding.bind(view, component);
            }
            // This one keeps the regular pattern: activity_arising_task_finish becomes Activity,
            // ArisingTaskFinish and Binding. It is a different class from
            // ActivityFinishTaskBinding, which binds activity_finish_task with the same two words
            // in the opposite order.
            case com.jalrolix.mbccs.por.R.layout.activity_arising_task_finish: {
                    return ActivityArisingTaskFinishBinding.bind(view, component);
            }
            // The other base-search layouts each bind their own class:
            // base_search_form_fake_spinner, fragment_base_search_tableview and
            // repository_base_search_form. A search on BaseSearch therefore finds four separate
            // bindings, and each belongs only to the layout named in its case.
            case com.jalrolix.mbccs.por.R.layout.activity_base_search_list_picker: {
                    return ActivityBaseSearchListPickerBinding.bind(view, component);
            }
            // The plural activity_branches keeps its prefix. The singular item_branch binds
            // BranchBinding without Item, while fragment_add_branch and fragment_search_branch
            // bind Fragment-prefixed classes.
            case com.jalrolix.mbccs.por.R.layout.activity_branches: {
                    return ActivityBranchesBinding.bind(view, component);
            }
            // Six other layouts mention bts. dialog_bts_detail_info, dialog_select_bts and
            // fragment_bts_detail_info keep their prefixes. item_bts and item_bts_auto_complete
            // drop Item, and activity_update_bts_info drops Activity.
            case com.jalrolix.mbccs.por.R.layout.activity_bts_picker: {
                    return ActivityBtsPickerBinding.bind(view, component);
            }
            // This is a different layout from layout_change_pass, which binds ChangePassBinding
            // further down; the two classes must not be swapped.
            case com.jalrolix.mbccs.por.R.layout.activity_change_password_outside: {
                    return ChangePasswordOutsideBinding.bind(view, component);
            }
            // All three change-sim layouts keep their prefix in the class name: this one,
            // item_change_sim and fragment_search_change_sim. activity_swap_sim is a separate
            // layout with its own ActivitySwapSimBinding.
            case com.jalrolix.mbccs.por.R.layout.activity_change_sim: {
                    return ActivityChangeSimBinding.bind(view, component);
            }
            // Several other layouts deal with serials, among them activity_serial_picker,
            // activity_connect_mobile_select_serial, dialog_input_serial and dialog_view_serial.
            // Each case names its own class, so choosing a binding by the word serial alone is not
            // enough.
            case com.jalrolix.mbccs.por.R.layout.activity_choose_serial: {
                    return ActivityChooseSerialBinding.bind(view, component);
            }
            // The layout and binding names share only their last words, so ExportDetailBinding is
            // tied to this layout through this case alone.
            case com.jalrolix.mbccs.por.R.layout.activity_cmd_prepare_export_detail: {
                    return ExportDetailBinding.bind(view, component);
            }
            // This binds CompleteInformationBinding, dropping Activity. item_complete_information
            // binds ItemCompleteInformationBinding with its prefix kept, so the two classes differ
            // by that prefix alone.
            case com.jalrolix.mbccs.por.R.layout.activity_complete_information: {
                    return CompleteInformationBinding.bind(view, component);
            }
            // activity_config drops the Activity prefix as well, so its class is the bare
            // ConfigBinding.
            case com.jalrolix.mbccs.por.R.layout.activity_config: {
                    return ConfigBinding.bind(view, component);
            }
            // ConfirmGoodsBinding belongs to this layout. ConfirmWarehouseBinding belongs to
            // layout_confirm_warehouse, and the two are separate.
            case com.jalrolix.mbccs.por.R.layout.activity_confirm_goods: {
                    return ConfirmGoodsBinding.bind(view, component);
            }
            // This keeps its prefix, while item_confirm_return_money binds
            // ItemConfirmReturnMoneyBinding. Each of the other return-money layouts has a class of
            // its own: activity_approve_return_money, activity_create_return_money_ticket,
            // dialog_return_money_detail and item_return_money.
            case com.jalrolix.mbccs.por.R.layout.activity_confirm_return_money: {
                    return ActivityConfirmReturnMoneyBinding.bind(view, component);
            }
            // The fixed and mobile connect flows each have a postpaid and a prepaid view-pager
            // layout, four in all. Each binds a class built from its full layout name with the
            // Activity prefix kept.
            case com.jalrolix.mbccs.por.R.layout.activity_connect_fixed_postpaid_view_pager: {
                    return ActivityConnectFixedPostpaidViewPagerBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_connect_fixed_prepaid_view_pager: {
                    return ActivityConnectFixedPrepaidViewPagerBinding.bind(view, component);
            }
            // The import for this class sits in a group at the end of the import list rather than
            // in case order. So do the imports for the connect-mobile, connector-mobile,
            // create-arising-task, create-command-note, create-cskpp-task and create-order classes
            // used in later cases, so look there when adding or removing one.
            // item_connect_fixed_service binds the separate ItemConnectFixedServiceBinding.
            case com.jalrolix.mbccs.por.R.layout.activity_connect_fixed_service: {
                    return ActivityConnectFixedServiceBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_connect_mobile_postpaid_view_pager: {
                    return ActivityConnectMobilePostpaidViewPagerBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_connect_mobile_prepaid_view_pager: {
                    return ActivityConnectMobilePrepaidViewPagerBinding.bind(view, component);
            }
            // This keeps the full name. item_connector_mobile, in the item section, binds
            // ItemConnectorMobileBinding.
            case com.jalrolix.mbccs.por.R.layout.activity_connect_mobile_select_serial: {
                    return ActivityConnectMobileSelectSerialBinding.bind(view, component);
            }
            // activity_connector_mobile, with connector, and the activity_connect_mobile layouts,
            // with connect, differ by three letters. Each binds its own class, and the two
            // spellings must not be mixed up in a case label.
            case com.jalrolix.mbccs.por.R.layout.activity_connector_mobile: {
                    return ActivityConnectorMobileBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_create_arising_task: {
                    // This keeps Activity and puts create first. A search on ArisingTask therefore
                    // finds three classes: ActivityCreateArisingTaskBinding,
                    // ArisingTaskDetailBinding and ActivityArisingTaskFinishBinding.
                    return ActivityCreateArisingTaskBinding.bind(view, component);
            }
            // This keeps its prefix. item_create_command binds ItemCreateCommandBinding, and
            // activity_detail_command_deliver binds ActivityDetailCommandDeliverBinding, so the
            // command classes are three unrelated bindings.
            case com.jalrolix.mbccs.por.R.layout.activity_create_command_note: {
                    return ActivityCreateCommandNoteBinding.bind(view, component);
            }
            // The Activity prefix is dropped here. CreateCskppTaskBinding is a different class
            // from UpdateCskppBinding and ActivityTaskCskppDetailBinding.
            case com.jalrolix.mbccs.por.R.layout.activity_create_cskpp_task: {
                    return CreateCskppTaskBinding.bind(view, component);
            }
            // CreateOrderBinding is separate from CreateOrderSuccessBinding,
            // ActivityAddNewOrderBinding and ItemAddNewOrderBinding, which all bind their own
            // layouts.
            case com.jalrolix.mbccs.por.R.layout.activity_create_order: {
                    return CreateOrderBinding.bind(view, component);
            }
            // This drops Activity, as activity_create_order does just above.
            // activity_kpp_order_success and activity_stock_delivery_success further down keep it.
            case com.jalrolix.mbccs.por.R.layout.activity_create_order_success: {
                    return CreateOrderSuccessBinding.bind(view, component);
            }
            // This keeps the Activity prefix and every word of the layout name, ticket included.
            case com.jalrolix.mbccs.por.R.layout.activity_create_return_money_ticket: {
                    return ActivityCreateReturnMoneyTicketBinding.bind(view, component);
            }
            // The plain layout binds CreateUpdateInformationBinding with no prefix, while the _ai
            // variant keeps the Activity prefix. The fragment layouts of the same name bind
            // Fragment-prefixed classes, so each pair must stay matched by hand.
            case com.jalrolix.mbccs.por.R.layout.activity_create_update_information: {
                    return CreateUpdateInformationBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_create_update_information_ai: {
                    return ActivityCreateUpdateInformationAiBinding.bind(view, component);
            }
            // This keeps the layout's word order, detail first. It is unrelated to
            // activity_stock_delivery_success and activity_shipment_not_deliver, which bind their
            // own classes.
            case com.jalrolix.mbccs.por.R.layout.activity_detail_command_deliver: {
                    return ActivityDetailCommandDeliverBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_download_data: {
                    return ActivityDownloadDataBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_export_success: {
                    return ActivityExportSuccessBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_find_stock: {
                    return ActivityFindStockBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_finish_task: {
                    return ActivityFinishTaskBinding.bind(view, component);
            }
            // activity_help and fragment_help_detail both keep their prefixes, as
            // ActivityHelpBinding and FragmentHelpDetailBinding.
            case com.jalrolix.mbccs.por.R.layout.activity_help: {
                    return ActivityHelpBinding.bind(view, component);
            }
            // All four hot-news layouts keep their prefix: this one,
            // fragment_search_hot_news_cs_kpp, fragment_view_hot_news_cs_kpp and
            // item_hot_news_cs_kpp. In each class name, cs and kpp become the separate capitalised
            // words Cs and Kpp.
            case com.jalrolix.mbccs.por.R.layout.activity_hot_news_cs_kpp: {
                    return ActivityHotNewsCsKppBinding.bind(view, component);
            }
            // activity_input_order and fragment_input_order bind ActivityInputOrderBinding and
            // FragmentInputOrderBinding, which differ only by prefix.
            case com.jalrolix.mbccs.por.R.layout.activity_input_order: {
                    return ActivityInputOrderBinding.bind(view, component);
            }
            // This layout uses installation, while fragment_install_address uses install. The
            // class names follow those spellings, InstallationAddressDetail and InstallAddress.
            case com.jalrolix.mbccs.por.R.layout.activity_installation_address_detail: {
                    return ActivityInstallationAddressDetailBinding.bind(view, component);
            }
            // The activity layout binds ActivityInvoiceConfirmBinding, while item_invoice_confirm
            // binds InvoiceConfirmBinding. The names differ only by the prefix.
            case com.jalrolix.mbccs.por.R.layout.activity_invoice_confirm: {
                    return ActivityInvoiceConfirmBinding.bind(view, component);
            }
            // This keeps the prefix, but the other key-value layouts do not follow it.
            // item_key_value and item_key_value_auto_complete drop Item, and item_simple_key_value
            // becomes SimpleKeyValueItemBinding. So four key-value classes follow three naming
            // patterns.
            case com.jalrolix.mbccs.por.R.layout.activity_key_value_picker: {
                    return ActivityKeyValuePickerBinding.bind(view, component);
            }
            // Five layouts in this switch mention kpp feedback. This one and
            // fragment_send_kpp_feedback keep their prefixes. The respond, search and item
            // variants either drop the prefix or reorder the words.
            case com.jalrolix.mbccs.por.R.layout.activity_kpp_feedback: {
                    return ActivityKppFeedbackBinding.bind(view, component);
            }
            // The item_kpp_order and item_kpp_order_success layouts bind KppOrderBinding and
            // KppOrderSuccessBinding without any prefix. Do not swap them with the
            // Activity-prefixed classes here.
            case com.jalrolix.mbccs.por.R.layout.activity_kpp_order: {
                    return ActivityKppOrderBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_kpp_order_success: {
                    return ActivityKppOrderSuccessBinding.bind(view, component);
            }
            // This keeps every word in the class name. item_stock_lap_phieu shares the words lap
            // phieu and binds ItemStockLapPhieuBinding.
            case com.jalrolix.mbccs.por.R.layout.activity_lap_phieu_xuat_tra_hang: {
                    return ActivityLapPhieuXuatTraHangBinding.bind(view, component);
            }
            // This keeps the prefix. item_warehouse_order and item_view_ware_house_order bind
            // WarehouseOrderItemBinding and StockTotalItemBinding, and
            // fragment_view_ware_house_search binds FragmentViewWareHouseSearchBinding. The word
            // warehouse therefore appears as both Warehouse and WareHouse in class names.
            case com.jalrolix.mbccs.por.R.layout.activity_list_order_warehouse: {
                    return ActivityListOrderWarehouseBinding.bind(view, component);
            }
            // This keeps the prefix. layout_forgot_pass, layout_change_pass,
            // activity_reset_password and activity_change_password_outside each bind their own
            // class. Only the last two spell password in full.
            case com.jalrolix.mbccs.por.R.layout.activity_login: {
                    return ActivityLoginBinding.bind(view, component);
            }
            // activity_main binds ActivityMainBinding, fragment_main binds MainFragmentBinding,
            // and layout_sign_main binds LayoutSignMainBinding, so there are three classes with
            // Main in the name.
            case com.jalrolix.mbccs.por.R.layout.activity_main: {
                    return ActivityMainBinding.bind(view, component);
            }
            // The other invoice layouts bind their own classes: activity_invoice_confirm,
            // dialog_detail_invoice, item_invoice and item_invoice_confirm bind
            // ActivityInvoiceConfirmBinding, DialogDetailInvoiceBinding, ItemInvoiceBinding and
            // InvoiceConfirmBinding.
            case com.jalrolix.mbccs.por.R.layout.activity_make_invoice: {
                    return ActivityMakeInvoiceBinding.bind(view, component);
            }
            // This keeps its prefix. The area-detail layouts bind DialogAreaDetailInfoBinding,
            // FragmentAreaDetailInfoBinding and SimpleAreaDetailBinding, so the three area-detail
            // classes follow two patterns.
            case com.jalrolix.mbccs.por.R.layout.activity_manage_area: {
                    return ActivityManageAreaBinding.bind(view, component);
            }
            // This keeps its prefix. item_channel and item_channel_auto_complete keep Item, while
            // the distributed-channel fragment layouts drop Fragment.
            case com.jalrolix.mbccs.por.R.layout.activity_manage_channel: {
                    return ActivityManageChannelBinding.bind(view, component);
            }
            // This keeps the Activity prefix, and its middle word is spelled the same way in the
            // binding as in the layout. The next two cases handle layouts with similar words whose
            // ids are spelled differently.
            case com.jalrolix.mbccs.por.R.layout.activity_nv_trahangcaptren_chitiet: {
                    return ActivityNvTrahangcaptrenChitietBinding.bind(view, component);
            }
            // The layout id is written as tranhangcaptren and ends in xemserial, while the binding
            // is NvTrahangcaptrenSerialBinding. The id must match the R.layout field exactly as it
            // stands, so neither side can be renamed alone.
            case com.jalrolix.mbccs.por.R.layout.activity_nv_tranhangcaptren_xemserial: {
                    return NvTrahangcaptrenSerialBinding.bind(view, component);
            }
            // This layout id has no underscore after nv, unlike the two layouts above. The binding
            // drops both the Activity prefix and the list position.
            case com.jalrolix.mbccs.por.R.layout.activity_nvtrahangcaptren_list: {
                    return NvTrahangcaptrenListBinding.bind(view, component);
            }
            // The Activity prefix is dropped, as it is for UpdateBtsInfoBinding,
            // UpdateCskppBinding, UploadImageBinding and ViewChannelDetailBinding below.
            case com.jalrolix.mbccs.por.R.layout.activity_pause_task: {
                    return PauseTaskBinding.bind(view, component);
            }
            // activity_province_picker and item_province_value both keep their prefixes.
            case com.jalrolix.mbccs.por.R.layout.activity_province_picker: {
                    return ActivityProvincePickerBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_reset_password: {
                    return ActivityResetPasswordBinding.bind(view, component);
            }
            // This keeps its prefix, and item_sale_confirm and item_sale_program keep Item, so
            // every sale layout here follows the regular pattern.
            case com.jalrolix.mbccs.por.R.layout.activity_sale_channel: {
                    return ActivitySaleChannelBinding.bind(view, component);
            }
            // This and fragment_search_products_detail keep their prefixes and the plural
            // products.
            case com.jalrolix.mbccs.por.R.layout.activity_search_products: {
                    return ActivitySearchProductsBinding.bind(view, component);
            }
            // The four sell layouts keep the Activity prefix: any_pay, orders, retail and vas.
            // activity_transfer_any_pay, fragment_create_trans_any_pay and
            // fragment_create_transfer_any_pay are separate any-pay layouts with their own
            // classes.
            case com.jalrolix.mbccs.por.R.layout.activity_sell_any_pay: {
                    return ActivitySellAnyPayBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_sell_orders: {
                    return ActivitySellOrdersBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_sell_retail: {
                    return ActivitySellRetailBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_sell_vas: {
                    return ActivitySellVasBinding.bind(view, component);
            }
            // This and activity_staff_picker both keep their prefix, but their item layouts
            // differ. item_staff_picker becomes StaffPickerItemBinding, while item_serial_adapter
            // stays ItemSerialAdapterBinding.
            case com.jalrolix.mbccs.por.R.layout.activity_serial_picker: {
                    return ActivitySerialPickerBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_shipment_not_deliver: {
                    return ActivityShipmentNotDeliverBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_staff_picker: {
                    return ActivityStaffPickerBinding.bind(view, component);
            }
            // This keeps its prefix and every word. The export, order, invoice and kpp-order
            // success layouts each bind a class of their own.
            case com.jalrolix.mbccs.por.R.layout.activity_stock_delivery_success: {
                    return ActivityStockDeliverySuccessBinding.bind(view, component);
            }
            // activity_sub_menu and fragment_sub_menu keep their prefixes. The plain menu layouts
            // fragment_menu and item_menu bind MenuFragmentBinding and MenuBinding, and
            // item_grid_menu binds ItemGridMenuBinding.
            case com.jalrolix.mbccs.por.R.layout.activity_sub_menu: {
                    return ActivitySubMenuBinding.bind(view, component);
            }
            // This keeps its prefix. So do activity_survey_kpp_list, fragment_change_survey,
            // fragment_survey_input, fragment_survey_select and the three item_survey layouts.
            case com.jalrolix.mbccs.por.R.layout.activity_survey: {
                    return ActivitySurveyBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_survey_kpp_list: {
                    return ActivitySurveyKppListBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_swap_sim: {
                    return ActivitySwapSimBinding.bind(view, component);
            }
            // This keeps its prefix, but activity_create_cskpp_task and activity_update_cskpp drop
            // it. item_task_kpp and item_task_kpp_update keep Item.
            case com.jalrolix.mbccs.por.R.layout.activity_task_cskpp_detail: {
                    return ActivityTaskCskppDetailBinding.bind(view, component);
            }
            // This keeps its prefix. Among the other task layouts, activity_finish_task keeps its
            // prefix, but PauseTaskBinding and AssignTaskBinding drop theirs.
            case com.jalrolix.mbccs.por.R.layout.activity_task_search_list: {
                    return ActivityTaskSearchListBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_transfer_any_pay: {
                    return ActivityTransferAnyPayBinding.bind(view, component);
            }
            // This keeps every word, by included, in ActivityUnlockByOtpBinding.
            case com.jalrolix.mbccs.por.R.layout.activity_unlock_by_otp: {
                    return ActivityUnlockByOtpBinding.bind(view, component);
            }
            // This drops Activity, while activity_update_sim_detail a few cases below keeps it, so
            // the update layouts follow no single rule.
            case com.jalrolix.mbccs.por.R.layout.activity_update_bts_info: {
                    return UpdateBtsInfoBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_update_cskpp: {
                    return UpdateCskppBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_update_sim_detail: {
                    return ActivityUpdateSimDetailBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_upload_image: {
                    return UploadImageBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.activity_view_channel_detail: {
                    return ViewChannelDetailBinding.bind(view, component);
            }
            // This keeps Activity. fragment_product_detail_image becomes ProductDetailImageBinding
            // and fragment_list_products_detail becomes ListProductsDetailBinding, while
            // fragment_compare_products_detail and fragment_search_products_detail keep Fragment.
            case com.jalrolix.mbccs.por.R.layout.activity_view_product_detail: {
                    return ActivityViewProductDetailBinding.bind(view, component);
            }
            // The layout writes warehouse as one word, so the class reads Warehouse with a
            // lower-case h. Layouts that split it into ware_house give WareHouse instead.
            case com.jalrolix.mbccs.por.R.layout.activity_view_warehouse: {
                    return ActivityViewWarehouseBinding.bind(view, component);
            }
            // This layout binds WarehouseFindStockBinding, while activity_find_stock binds
            // ActivityFindStockBinding. These are two distinct classes with close names.
            case com.jalrolix.mbccs.por.R.layout.activity_warehouse_find_stock: {
                    return WarehouseFindStockBinding.bind(view, component);
            }
            // This layout has no activity, fragment, item or dialog prefix, so its class starts
            // straight with BaseSearch. item_fake_spinner binds the separate
            // ItemFakeSpinnerBinding.
            case com.jalrolix.mbccs.por.R.layout.base_search_form_fake_spinner: {
                    return BaseSearchFormFakeSpinnerBinding.bind(view, component);
            }
            // From here down to dialog_view_serial, the dialog_ layouts keep Dialog as a prefix.
            // The two exceptions are dialog_export_success and dialog_filter.
            case com.jalrolix.mbccs.por.R.layout.dialog_area_detail_info: {
                    return DialogAreaDetailInfoBinding.bind(view, component);
            }
            // For area, bts, event and shop, both the dialog and the fragment detail-info layouts
            // keep their prefixes. Each such pair of classes therefore differs only by Dialog or
            // Fragment.
            case com.jalrolix.mbccs.por.R.layout.dialog_bts_detail_info: {
                    return DialogBtsDetailInfoBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.dialog_detail_invoice: {
                    return DialogDetailInvoiceBinding.bind(view, component);
            }
            // DialogDistributedChannelInfoBinding belongs to the dialog. The
            // fragment_distributed_channel_info layout binds DistributedChannelInfoBinding
            // instead.
            case com.jalrolix.mbccs.por.R.layout.dialog_distributed_channel_info: {
                    return DialogDistributedChannelInfoBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.dialog_event_detail_info: {
                    return DialogEventDetailInfoBinding.bind(view, component);
            }
            // Here Dialog moves to the end of the class name. The activity_export_success layout
            // binds ActivityExportSuccessBinding, a separate class.
            case com.jalrolix.mbccs.por.R.layout.dialog_export_success: {
                    return ExportSuccessDialogBinding.bind(view, component);
            }
            // Dialog moves to the end here as well, whereas dialog_fullscreen keeps it as a
            // prefix. ItemFilterBinding is the unrelated item_filter layout.
            case com.jalrolix.mbccs.por.R.layout.dialog_filter: {
                    return FilterDialogBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.dialog_fullscreen: {
                    return DialogFullscreenBinding.bind(view, component);
            }
            // All four dialog_input layouts bind Dialog-prefixed classes: address, bank_plus,
            // serial and wellet. dialog_input_address is separate from layout_select_address,
            // which binds LayoutSelectAddressBinding.
            case com.jalrolix.mbccs.por.R.layout.dialog_input_address: {
                    return DialogInputAddressBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.dialog_input_bank_plus: {
                    return DialogInputBankPlusBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.dialog_input_serial: {
                    return DialogInputSerialBinding.bind(view, component);
            }
            // The layout id is spelled wellet while the binding says Wallet. The id must be
            // written exactly as it stands in R.layout.
            case com.jalrolix.mbccs.por.R.layout.dialog_input_wellet: {
                    return DialogInputWalletBinding.bind(view, component);
            }
            // Here the word layout stays at the end of the class name, DialogNoticeLayoutBinding.
            // In the layout_ ids further down, layout comes first as a prefix.
            case com.jalrolix.mbccs.por.R.layout.dialog_notice_layout: {
                    return DialogNoticeLayoutBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.dialog_reject: {
                    return DialogRejectBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.dialog_return_money_detail: {
                    return DialogReturnMoneyDetailBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.dialog_select_bts: {
                    return DialogSelectBtsBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.dialog_shop_detail_info: {
                    return DialogShopDetailInfoBinding.bind(view, component);
            }
            // This keeps Dialog. The other vas layouts each have their own class:
            // activity_sell_vas, fragment_confirm_register_vas, fragment_register_vas,
            // fragment_search_vas and item_register_vas.
            case com.jalrolix.mbccs.por.R.layout.dialog_vas_detail: {
                    return DialogVasDetailBinding.bind(view, component);
            }
            // dialog_view_serial and item_view_serial bind two classes whose names differ only by
            // prefix.
            case com.jalrolix.mbccs.por.R.layout.dialog_view_serial: {
                    return DialogViewSerialBinding.bind(view, component);
            }
            // Most fragment_ layouts keep Fragment as a prefix, but several below drop it or move
            // it to the end, so check each case rather than assume the pattern.
            case com.jalrolix.mbccs.por.R.layout.fragment_add_branch: {
                    return FragmentAddBranchBinding.bind(view, component);
            }
            // fragment_approve_return and fragment_approve_return_detail both keep Fragment. Their
            // item layouts split: item_approve_return keeps Item, and item_approve_return_detail
            // drops it.
            case com.jalrolix.mbccs.por.R.layout.fragment_approve_return: {
                    return FragmentApproveReturnBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_approve_return_detail: {
                    return FragmentApproveReturnDetailBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_area_detail_info: {
                    return FragmentAreaDetailInfoBinding.bind(view, component);
            }
            // tableview is one word in the layout id, so the class reads Tableview with a
            // lower-case v.
            case com.jalrolix.mbccs.por.R.layout.fragment_base_search_tableview: {
                    return FragmentBaseSearchTableviewBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_bts_detail_info: {
                    return FragmentBtsDetailInfoBinding.bind(view, component);
            }
            // This keeps every word. The add-new-order layouts, activity_add_new_order and
            // item_add_new_order, bind their own classes.
            case com.jalrolix.mbccs.por.R.layout.fragment_change_add_new: {
                    return FragmentChangeAddNewBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_change_survey: {
                    return FragmentChangeSurveyBinding.bind(view, component);
            }
            // This keeps the plural products, as fragment_search_products_detail does.
            // item_product and its variants use the singular.
            case com.jalrolix.mbccs.por.R.layout.fragment_compare_products_detail: {
                    return FragmentCompareProductsDetailBinding.bind(view, component);
            }
            // This keeps its prefix, and so do fragment_confirm_register_vas and
            // fragment_confirm_transaction_sell_cancel just below.
            case com.jalrolix.mbccs.por.R.layout.fragment_confirm_connect_subscriber: {
                    return FragmentConfirmConnectSubscriberBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_confirm_register_vas: {
                    return FragmentConfirmRegisterVasBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_confirm_transaction_sell_cancel: {
                    return FragmentConfirmTransactionSellCancelBinding.bind(view, component);
            }
            // Part 1 binds the class with no number, while parts 2 and 3 bind classes that keep
            // the part number of their layouts.
            case com.jalrolix.mbccs.por.R.layout.fragment_create_new_connector_information_postpaid_1: {
                    return FragmentCreateNewConnectorInformationPostpaidBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_create_new_connector_information_postpaid_2: {
                    return FragmentCreateNewConnectorInformationPostpaid2Binding.bind(view, component);
            }
            // The postpaid parts 1 to 3 and the prepaid parts 1 and 2 are the only ids here that
            // end in a number. The _0 that getLayoutId strips belongs to the tag, not to these
            // ids. The tag layout/fragment_create_new_connector_information_postpaid_2_0 therefore
            // yields fragment_create_new_connector_information_postpaid_2, and that id reaches
            // this switch.
            case com.jalrolix.mbccs.por.R.layout.fragment_create_new_connector_information_postpaid_3: {
                    return FragmentCreateNewConnectorInformationPostpaid3Binding.bind(view, component);
            }
            // Prepaid part 1 keeps the full Fragment...CreateNew name.
            case com.jalrolix.mbccs.por.R.layout.fragment_create_new_connector_information_prepaid_1: {
                    return FragmentCreateNewConnectorInformationPrepaidBinding.bind(view, component);
            }
            // Prepaid part 2 binds ConnectorInformationPrepaidBinding, which has neither the
            // Fragment nor the CreateNew part of the name.
            case com.jalrolix.mbccs.por.R.layout.fragment_create_new_connector_information_prepaid_2: {
                    return ConnectorInformationPrepaidBinding.bind(view, component);
            }
            // The trans and transfer layouts differ by one word. This one binds a
            // Fragment-prefixed class, and the next binds CreateTransferAnyPayBinding without the
            // prefix.
            case com.jalrolix.mbccs.por.R.layout.fragment_create_trans_any_pay: {
                    return FragmentCreateTransAnyPayBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_create_transfer_any_pay: {
                    return CreateTransferAnyPayBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_create_update_information: {
                    return FragmentCreateUpdateInformationBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_create_update_information_ai: {
                    return FragmentCreateUpdateInformationAiBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_distributed_channel_info: {
                    return DistributedChannelInfoBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_distributed_channel_tabs: {
                    return DistributedChannelTabsBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_event_detail_info: {
                    return FragmentEventDetailInfoBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_help_detail: {
                    return FragmentHelpDetailBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_input_order: {
                    return FragmentInputOrderBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_install_address: {
                    return FragmentInstallAddressBinding.bind(view, component);
            }
            // The Fragment prefix is dropped here, as it is for PaymentInforRetailBinding,
            // RegisterVasBinding, RespondKppFeedbackBinding and SearchVasBinding. The same is not
            // true of their channel or item counterparts.
            case com.jalrolix.mbccs.por.R.layout.fragment_list_products_detail: {
                    return ListProductsDetailBinding.bind(view, component);
            }
            // For fragment_main, fragment_map, fragment_menu, fragment_order_detail and
            // fragment_orders, Fragment moves to the end of the class name. The item layouts of
            // the same base name bind MenuBinding, OrderDetailBinding and OrdersItemBinding.
            case com.jalrolix.mbccs.por.R.layout.fragment_main: {
                    return MainFragmentBinding.bind(view, component);
            }
            // Like fragment_distributed_channel_tabs, this tab layout drops Fragment entirely.
            // fragment_main and fragment_map move it to the end instead.
            case com.jalrolix.mbccs.por.R.layout.fragment_manage_area_tabs: {
                    return ManageAreaTabsBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_map: {
                    return MapFragmentBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_menu: {
                    return MenuFragmentBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_order_detail: {
                    return OrderDetailFragmentBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_orders: {
                    return OrdersFragmentBinding.bind(view, component);
            }
            // The class keeps infor exactly as the layout writes it, giving PaymentInfor.
            case com.jalrolix.mbccs.por.R.layout.fragment_payment_infor_channel: {
                    return FragmentPaymentInforChannelBinding.bind(view, component);
            }
            // The retail variant drops the Fragment prefix, but the channel variant above keeps
            // it.
            case com.jalrolix.mbccs.por.R.layout.fragment_payment_infor_retail: {
                    return PaymentInforRetailBinding.bind(view, component);
            }
            // The fragment layout binds ProductAutoCompleteBinding, without the Fragment prefix,
            // and item_product_auto_complete binds ItemProductAutoCompleteBinding.
            case com.jalrolix.mbccs.por.R.layout.fragment_product_auto_complete: {
                    return ProductAutoCompleteBinding.bind(view, component);
            }
            // This drops Fragment, giving ProductDetailImageBinding.
            case com.jalrolix.mbccs.por.R.layout.fragment_product_detail_image: {
                    return ProductDetailImageBinding.bind(view, component);
            }
            // RegisterVasBinding belongs to the fragment, and ItemRegisterVasBinding to
            // item_register_vas.
            case com.jalrolix.mbccs.por.R.layout.fragment_register_vas: {
                    return RegisterVasBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_respond_kpp_feedback: {
                    return RespondKppFeedbackBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_search_branch: {
                    return FragmentSearchBranchBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_search_change_sim: {
                    return FragmentSearchChangeSimBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_search_hot_news_cs_kpp: {
                    return FragmentSearchHotNewsCsKppBinding.bind(view, component);
            }
            // The words are reordered in this class name, so a search for the layout-derived name
            // will not find it. KppFeedbackBinding and ActivityKppFeedbackBinding bind other
            // layouts.
            case com.jalrolix.mbccs.por.R.layout.fragment_search_kpp_feedback: {
                    return KppFeedbackSearchBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_search_products_detail: {
                    return FragmentSearchProductsDetailBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_search_vas: {
                    return SearchVasBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_send_kpp_feedback: {
                    return FragmentSendKppFeedbackBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_shop_detail_info: {
                    return FragmentShopDetailInfoBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_sub_menu: {
                    return FragmentSubMenuBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_survey_input: {
                    return FragmentSurveyInputBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_survey_select: {
                    return FragmentSurveySelectBinding.bind(view, component);
            }
            // This keeps Fragment. activity_sell_retail and fragment_payment_infor_retail bind
            // their own classes.
            case com.jalrolix.mbccs.por.R.layout.fragment_transaction_retail_confirm: {
                    return FragmentTransactionRetailConfirmBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_update_sim: {
                    return FragmentUpdateSimBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_view_hot_news_cs_kpp: {
                    return FragmentViewHotNewsCsKppBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.fragment_view_product_description: {
                    return FragmentViewProductDescriptionBinding.bind(view, component);
            }
            // The layout splits warehouse into ware and house, so the class reads WareHouse with a
            // capital H. item_view_ware_house_order splits it the same way but binds
            // StockTotalItemBinding.
            case com.jalrolix.mbccs.por.R.layout.fragment_view_ware_house_search: {
                    return FragmentViewWareHouseSearchBinding.bind(view, component);
            }
            // Most of the item_ layouts from here keep Item as a prefix. The exceptions drop it or
            // move it to the end, and each one is set only by its own case.
            case com.jalrolix.mbccs.por.R.layout.item_add_new_order: {
                    return ItemAddNewOrderBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_approve_return: {
                    return ItemApproveReturnBinding.bind(view, component);
            }
            // The Item prefix is dropped here, which leaves ApproveReturnDetailBinding.
            // FragmentApproveReturnDetailBinding is the fragment layout of the same base name.
            case com.jalrolix.mbccs.por.R.layout.item_approve_return_detail: {
                    return ApproveReturnDetailBinding.bind(view, component);
            }
            // AssignTaskBinding, BillRangeBinding, BranchBinding, BtsBinding and
            // BtsAutoCompleteBinding all drop the Item prefix their layouts carry.
            case com.jalrolix.mbccs.por.R.layout.item_assign_task: {
                    return AssignTaskBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_bill_range: {
                    return BillRangeBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_branch: {
                    return BranchBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_bts: {
                    return BtsBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_bts_auto_complete: {
                    return BtsAutoCompleteBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_change_sim: {
                    return ItemChangeSimBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_channel: {
                    return ItemChannelBinding.bind(view, component);
            }
            // The auto-complete rows follow no single pattern. The bts and key-value rows drop
            // Item, the channel, event and product rows keep it, and the shop row moves it to the
            // end. fragment_product_auto_complete binds ProductAutoCompleteBinding as well.
            case com.jalrolix.mbccs.por.R.layout.item_channel_auto_complete: {
                    return ItemChannelAutoCompleteBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_complete_information: {
                    return ItemCompleteInformationBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_confirm_return_money: {
                    return ItemConfirmReturnMoneyBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_connect_fixed_service: {
                    return ItemConnectFixedServiceBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_connector_mobile: {
                    return ItemConnectorMobileBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_create_command: {
                    return ItemCreateCommandBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_default_amount: {
                    return ItemDefaultAmountBinding.bind(view, component);
            }
            // item_edit_text_filter and item_text_filter differ by the word edit and bind separate
            // classes.
            case com.jalrolix.mbccs.por.R.layout.item_edit_text_filter: {
                    return ItemEditTextFilterBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_event_auto_complete: {
                    return ItemEventAutoCompleteBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_export_import_warehouse: {
                    return ItemExportImportWarehouseBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_export_model: {
                    return ItemExportModelBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_fake_spinner: {
                    return ItemFakeSpinnerBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_filter: {
                    return ItemFilterBinding.bind(view, component);
            }
            // The footer and header kpp-order-success rows keep Item together with the Footer or
            // Header word. item_kpp_order_success drops Item. All three share kpp_order_success
            // but are bound by different cases.
            case com.jalrolix.mbccs.por.R.layout.item_footer_kpp_order_success: {
                    return ItemFooterKppOrderSuccessBinding.bind(view, component);
            }
            // This keeps Item, as item_serial_confirm does, and the two differ only by Footer.
            case com.jalrolix.mbccs.por.R.layout.item_footer_serial_confirm: {
                    return ItemFooterSerialConfirmBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_grid_menu: {
                    return ItemGridMenuBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_header_kpp_order_success: {
                    return ItemHeaderKppOrderSuccessBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_hot_news_cs_kpp: {
                    return ItemHotNewsCsKppBinding.bind(view, component);
            }
            // item_image_grid and item_image_select keep Item. layout_select_image and
            // layout_select_image_no bind LayoutSelectImageBinding and LayoutSelectImageNoBinding.
            case com.jalrolix.mbccs.por.R.layout.item_image_grid: {
                    return ItemImageGridBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_image_select: {
                    return ItemImageSelectBinding.bind(view, component);
            }
            // item_information_customer and its _ai variant both keep Item and differ only by the
            // trailing Ai.
            case com.jalrolix.mbccs.por.R.layout.item_information_customer: {
                    return ItemInformationCustomerBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_information_customer_ai: {
                    return ItemInformationCustomerAiBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_invoice: {
                    return ItemInvoiceBinding.bind(view, component);
            }
            // The Item prefix is dropped for invoice confirm, key value, kpp feedback, kpp order,
            // kpp order success and menu. Each has a prefixed namesake bound elsewhere in this
            // switch.
            case com.jalrolix.mbccs.por.R.layout.item_invoice_confirm: {
                    return InvoiceConfirmBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_key_value: {
                    return KeyValueBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_key_value_auto_complete: {
                    return KeyValueAutoCompleteBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_kpp_feedback: {
                    return KppFeedbackBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_kpp_order: {
                    return KppOrderBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_kpp_order_success: {
                    return KppOrderSuccessBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_menu: {
                    return MenuBinding.bind(view, component);
            }
            // The layout name shares no words with StockTransDetailItemBinding. The
            // item_stock_trans_detail layout binds the separate ItemStockTransDetailBinding.
            case com.jalrolix.mbccs.por.R.layout.item_nhap_kho_cap_duoi_mat_hang: {
                    return StockTransDetailItemBinding.bind(view, component);
            }
            // The Item prefix is dropped, or Item moves to the end, for the no-data, order,
            // product and serial-selected item layouts. Matching these to their layouts depends
            // only on these cases.
            case com.jalrolix.mbccs.por.R.layout.item_no_data_list: {
                    return NoDataListBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_order_detail: {
                    return OrderDetailBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_orders: {
                    return OrdersItemBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_product: {
                    return ProductBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_product_auto_complete: {
                    return ItemProductAutoCompleteBinding.bind(view, component);
            }
            // The color, comment and feature product rows drop Item, while
            // item_product_specification and item_product_auto_complete keep it.
            case com.jalrolix.mbccs.por.R.layout.item_product_color: {
                    return ProductColorBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_product_comment: {
                    return ProductCommentBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_product_feature: {
                    return ProductFeatureBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_product_specification: {
                    return ItemProductSpecificationBinding.bind(view, component);
            }
            // The four statistic rows all keep Item and share one naming pattern: progress_circle,
            // progress, text_complex and text.
            case com.jalrolix.mbccs.por.R.layout.item_progress_circle_statistic: {
                    return ItemProgressCircleStatisticBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_progress_statistic: {
                    return ItemProgressStatisticBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_province_value: {
                    return ItemProvinceValueBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_register_vas: {
                    return ItemRegisterVasBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_return_money: {
                    return ItemReturnMoneyBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_sale_confirm: {
                    return ItemSaleConfirmBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_sale_program: {
                    return ItemSaleProgramBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_select_information_stock: {
                    return ItemSelectInformationStockBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_serial_adapter: {
                    return ItemSerialAdapterBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_serial_confirm: {
                    return ItemSerialConfirmBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_serial_selected: {
                    return SerialSelectedItemBinding.bind(view, component);
            }
            // The layout id ends in _layout, while the class ends in ItemBinding.
            case com.jalrolix.mbccs.por.R.layout.item_shipment_layout: {
                    return ShipmentItemBinding.bind(view, component);
            }
            // Item moves to the end here and for the staff item layouts below. The area, key-value
            // and recycle-view variants drop it entirely.
            case com.jalrolix.mbccs.por.R.layout.item_shop_auto_complete: {
                    return ShopAutoCompleteItemBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_simple_area_detail: {
                    return SimpleAreaDetailBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_simple_key_value: {
                    return SimpleKeyValueItemBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_simple_recycle_view: {
                    return SimpleRecycleViewItemBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_staff: {
                    return StaffItemBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_staff_picker: {
                    return StaffPickerItemBinding.bind(view, component);
            }
            // item_stock, item_stock_lap_phieu and item_stock_trans_detail keep Item.
            // StockTransDetailItemBinding and StockTotalItemBinding begin with Stock, although
            // their layouts begin otherwise.
            case com.jalrolix.mbccs.por.R.layout.item_stock: {
                    return ItemStockBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_stock_lap_phieu: {
                    return ItemStockLapPhieuBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_stock_trans_detail: {
                    return ItemStockTransDetailBinding.bind(view, component);
            }
            // stocktotal has no underscore in the layout id, so the class reads Stocktotal with a
            // lower-case t, unlike StockTotalItemBinding.
            case com.jalrolix.mbccs.por.R.layout.item_stocktotal_picker: {
                    return ItemStocktotalPickerBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_store_code: {
                    return ItemStoreCodeBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_survey_list: {
                    return ItemSurveyListBinding.bind(view, component);
            }
            // This layout writes nodata as one word, giving Nodata. item_no_data_list splits it
            // and gives NoDataListBinding.
            case com.jalrolix.mbccs.por.R.layout.item_survey_nodata: {
                    return ItemSurveyNodataBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_survey_select_answer: {
                    return ItemSurveySelectAnswerBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_task_kpp: {
                    return ItemTaskKppBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_task_kpp_update: {
                    return ItemTaskKppUpdateBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_text_complex_statistic: {
                    return ItemTextComplexStatisticBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_text_filter: {
                    return ItemTextFilterBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_text_statistic: {
                    return ItemTextStatisticBinding.bind(view, component);
            }
            // The layout id is spelled amout while the binding says Amount. The id must stay
            // exactly as it stands in R.layout.
            case com.jalrolix.mbccs.por.R.layout.item_total_amout_kpp: {
                    return ItemTotalAmountKppBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_view_serial: {
                    return ItemViewSerialBinding.bind(view, component);
            }
            // This layout binds StockTotalItemBinding, and item_warehouse_order binds
            // WarehouseOrderItemBinding. The names do not follow each other, so keep each pair
            // together when editing.
            case com.jalrolix.mbccs.por.R.layout.item_view_ware_house_order: {
                    return StockTotalItemBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.item_warehouse_order: {
                    return WarehouseOrderItemBinding.bind(view, component);
            }
            // The Layout prefix is dropped for change pass and confirm warehouse, but kept for
            // most other layout_ ids. It is also dropped for simple progress and spinner with
            // border.
            case com.jalrolix.mbccs.por.R.layout.layout_change_pass: {
                    return ChangePassBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.layout_confirm_warehouse: {
                    return ConfirmWarehouseBinding.bind(view, component);
            }
            // From layout_custom_dialog to layout_sign_main, the layout_ ids keep Layout as a
            // prefix, so their classes begin with Layout.
            case com.jalrolix.mbccs.por.R.layout.layout_custom_dialog: {
                    return LayoutCustomDialogBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.layout_date_picker: {
                    return LayoutDatePickerBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.layout_forgot_pass: {
                    return LayoutForgotPassBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.layout_inc_dec_text_input: {
                    return LayoutIncDecTextInputBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.layout_popup_spinner: {
                    return LayoutPopupSpinnerBinding.bind(view, component);
            }
            // The class keeps From exactly as the layout id writes it, so the id and the class
            // name change together or not at all.
            case com.jalrolix.mbccs.por.R.layout.layout_search_from: {
                    return LayoutSearchFromBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.layout_select_address: {
                    return LayoutSelectAddressBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.layout_select_image: {
                    return LayoutSelectImageBinding.bind(view, component);
            }
            // layout_select_image and layout_select_image_no bind two classes that differ only by
            // the trailing No.
            case com.jalrolix.mbccs.por.R.layout.layout_select_image_no: {
                    return LayoutSelectImageNoBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.layout_sign_main: {
                    return LayoutSignMainBinding.bind(view, component);
            }
            // The class name drops both the Layout prefix and the word layout, leaving
            // SimpleProgressBinding.
            case com.jalrolix.mbccs.por.R.layout.layout_simple_progress: {
                    return SimpleProgressBinding.bind(view, component);
            }
            // This drops Layout, while layout_popup_spinner keeps it. item_fake_spinner and
            // base_search_form_fake_spinner bind their own classes.
            case com.jalrolix.mbccs.por.R.layout.layout_spinner_with_border: {
                    return SpinnerWithBorderBinding.bind(view, component);
            }
            // This and the next three ids have no activity, fragment, item, dialog or layout
            // prefix, and each class follows its full id.
            case com.jalrolix.mbccs.por.R.layout.repository_base_search_form: {
                    return RepositoryBaseSearchFormBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.row_input_clear_button: {
                    return RowInputClearButtonBinding.bind(view, component);
            }
            case com.jalrolix.mbccs.por.R.layout.search_view: {
                    return SearchViewBinding.bind(view, component);
            }
            // toolbar is a single-word id, so its class is just ToolbarBinding.
            case com.jalrolix.mbccs.por.R.layout.toolbar: {
                    return ToolbarBinding.bind(view, component);
            }
            // This layout binds InvoiceSuccessBinding, with no View or Make part in the name. The
            // activity_make_invoice layout binds ActivityMakeInvoiceBinding.
            case com.jalrolix.mbccs.por.R.layout.view_make_invoice_success: {
                    return InvoiceSuccessBinding.bind(view, component);
            }
        }
        // This is reached for any id without a case, including 0. Returning null instead of
        // throwing means an unknown id surfaces only where the caller uses the result.
        return null;
    }

    /**
     * This overload always returns null for every argument, including a null or empty views array.
     * None of the layouts in the switch above is bound through it. It is package-private, unlike
     * the single-view method.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int resId) {
        // Neither views nor resId is read. A caller passing several root views gets no binding
        // here even for an id the single-view method handles, such as activity_main.
        return null;
    }

    /**
     * Returns the layout id named by a root tag "layout/<name>_0", or 0 when the tag names no
     * layout.
     */
    int getLayoutId(String tag) {
        // A matching tag has the layout name between a 7-character prefix and a 2-character
        // suffix. For layout/activity_main_0 both checks pass and the name is activity_main, while
        // layout/activity_main_1 fails the suffix test and returns 0 at once. The prefix ends in /
        // and the suffix starts with _, so the two cannot overlap. Any tag that passes is
        // therefore at least 9 characters long, and the substring below never ends before it
        // starts.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // The shortest passing tag, layout/_0, yields an empty name. getField cannot find a field
        // with that name, so the call ends in the catch below and returns 0.
        try {
            // getField looks up a public field by its exact name, and getInt(null) reads it as a
            // static field. The result is the same R.layout constant the switch uses in its
            // labels. A layout found here returns its id even when getDataBinder has no case for
            // it, and getDataBinder then gives null.
            return com.jalrolix.mbccs.por.R.layout.class
                    .getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException and IllegalAccessException are both
            // ReflectiveOperationException. An unknown name therefore gives 0, the same value as a
            // malformed tag, and callers cannot tell the two apart.
            return 0;
        }
    }

    /**
     * Returns the name of a BR id, or null for an unknown id.
     */
    String convertBrIdToString(int id) {
        // The table holds 93 names, so valid ids run from 0 to 92. An id of -1 or 93 returns null
        // here instead of throwing ArrayIndexOutOfBoundsException. This first reference to
        // InnerBrLookup is what makes the JVM initialise that class and build the array.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The id is used directly as an index: id 0 gives _all, id 1 gives actionClickListener and
        // id 92 gives visible.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * A nested holder class, so the array is built only when convertBrIdToString first reads it,
     * not when DataBinderMapper loads. The names are in ascending character order, with _all first
     * because the underscore sorts before lower-case letters. Since an id is a position, inserting
     * a name anywhere but the end shifts the id of every name after it.
     */
    private static class InnerBrLookup {
        // The names in the order of their ids in com.jalrolix.mbccs.por.BR.
        static String[] sKeys = new String[]{
            "_all",
            "actionClickListener",
            "active",
            "activity",
            "addressSelector",
            "amount",
            "amountColor",
            "answer",
            "area",
            "areaDetail",
            "backgroundColor",
            "btsItem",
            "callback",
            "caption",
            "channel",
            "channelInfo",
            "clearable",
            "clickHandler",
            "clickListener",
            "connectorInfoListener",
            "containerVisible",
            "count",
            "description",
            "dialog",
            "enabled",
            "error",
            "eventHandler",
            "extra",
            "feedbackModel",
            "filter",
            "firstAdapter",
            "firstSpinnerHint",
            "firstSpinnerValue",
            "handler",
            "hint",
            "icon",
            "iconDrawable",
            "iconRes",
            "image",
            "imagePicker",
            "input",
            "inputOrder",
            "item",
            "keyValue",
            "keyValueItem",
            "label",
            "leftClickListener",
            "leftIcon",
            "listener",
            "onClickListener",
            "passwordExpired",
            "percent",
            "picker",
            "position",
            "presenter",
            "progressChart",
            "quantity",
            "question",
            "rightClickListener",
            "rightIcon",
            "rightVisible",
            "saleProgram",
            "saleTrans",
            "searchForm",
            "searchView",
            "secondSpinnerHint",
            "secondSpinnerValue",
            "selector",
            "serial",
            "shopItem",
            "spinner",
            "status",
            "stockCode",
            "stockTotal",
            "stockTransDetail",
            "subtitle",
            "subtitleClickListener",
            "subtitleValue",
            "survey",
            "text",
            "textLabel",
            "textSize",
            "title",
            "titleClickListener",
            "titleText",
            "titleValue",
            "unit",
            "value",
            "valueColor",
            "valueText",
            "valueTextValue",
            "viewModel",
            "visible",
        };
    }

}
