/*
 * Drives the mobile-connect menu end to end for one customer, once for a postpaid number and once
 * for a prepaid one. Each flow searches her contracts by identity number on
 * ConnectorMobileActivity and opens the pager activity for the chosen type from the first listed
 * contract. It then steps through the customer, subscriber and confirm pages by tapping bound
 * views read through field(...). Afterwards it checks the store's recorded changes: the inserted
 * subscriber's number, product code, subscriber type, serial and customer, and the SIM's stock
 * record. The postpaid flow also checks the image upload service start and the VAS sale that the
 * success dialog launches.
 */
package com.jalrolix.mbccs.screen.connector.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalrolix.mbccs.databinding.ActivityConnectorMobileBinding;
import com.jalrolix.mbccs.databinding.ConnectorInformationPrepaidBinding;
import com.jalrolix.mbccs.databinding.DialogFullscreenBinding;
import com.jalrolix.mbccs.databinding.FragmentConfirmConnectSubscriberBinding;
import com.jalrolix.mbccs.databinding.FragmentCreateNewConnectorInformationPostpaid2Binding;
import com.jalrolix.mbccs.databinding.FragmentCreateNewConnectorInformationPostpaidBinding;
import com.jalrolix.mbccs.databinding.FragmentCreateNewConnectorInformationPostpaid3Binding;
import com.jalrolix.mbccs.databinding.FragmentCreateNewConnectorInformationPrepaidBinding;
import com.jalrolix.mbccs.databinding.ItemConnectorMobileBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.screen.connector.ConnectMobilePostpaidViewPagerActivity;
import com.jalrolix.mbccs.screen.connector.ConnectMobilePrepaidViewPagerActivity;
import com.jalrolix.mbccs.screen.connector.ConnectTestBase;
import com.jalrolix.mbccs.screen.connector.confirm.ConnectConfirmFragment;
import com.jalrolix.mbccs.screen.connector.contract.ConnectCustomerFragment;
import com.jalrolix.mbccs.screen.connector.contract.ConnectSubscriberFragment;
import com.jalrolix.mbccs.screen.connector.contract.ConnectorInfoViewModel;
import com.jalrolix.mbccs.screen.connector.create.ContractInfoFragment;
import com.jalrolix.mbccs.screen.connector.create.ImageSelectFragment;
import com.jalrolix.mbccs.screen.connector.create.SerialSelectFragment;
import com.jalrolix.mbccs.screen.sellvas.SellVasActivity;
import com.jalrolix.mbccs.service.service.UploadImageService;
import com.jalrolix.mbccs.widget.FakeSpinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Menu DNDD: connect a postpaid mobile number for a customer found by identity number, on one of
 * her contracts, then go on to sell a VAS for the new number; and a prepaid one on a prepaid package.
 */
public class ConnectorMobileActivityTest extends ConnectTestBase {

    /**
     * Identity number typed into the search; the inserted subscriber must end up with custId 1.
     */
    private static final String ID_NO = "19900412000222";
    /**
     * The new subscriber number; it must come back as isdn in the inserted subscriber and as the
     * extra handed to the VAS sale.
     */
    private static final String ISDN = "255754000099";
    /**
     * SIM serial given both to the form and to scanStockSerials; it must come back as the inserted
     * subscriber's serial, and serial(SIM) reads its stock record back.
     */
    private static final String SIM = "8925501000000201";

    @Test
    public void connectsPostpaidNumberAndOpensVasSale() {
        loginSellerWithAreas();
        ConnectorMobileActivity search = openFromMenu("DNDD", ConnectorMobileActivity.class);
        // The activity's private data binding, read by name; its generated mboundView fields are
        // the search screen's views.
        ActivityConnectorMobileBinding sb = field(search, "mBinding");

        // A search with no identity number shows the code's message and asks nothing.
        click(field(sb, "mboundView10"));
        // The error is read from the TextInputLayout mboundView8 and compared as text, since
        // getError returns a CharSequence.
        assertEquals(search.getString(R.string.input_empty),
                String.valueOf(((TextInputLayout) field(sb, "mboundView8")).getError()));

        // A tap on Postpaid, then the customer's identity number: her contracts (mobile CT1, fixed-line CT3) are listed.
        click(field(sb, "mboundView6"));
        // Once mboundView6 is tapped, the radio button mboundView5 must no longer be checked.
        assertTrue(!((android.widget.RadioButton) field(sb, "mboundView5")).isChecked());
        ((EditText) field(sb, "mboundView9")).setText(ID_NO);
        click(field(sb, "mboundView10"));
        RecyclerView contracts = field(sb, "mboundView3");
        // Counts the store's contracts with custId 1, so the list check follows the data instead
        // of a fixed number; requiring more than one keeps a single-row list from passing.
        int herContracts = server.store().where("contracts", "custId", 1).size();
        assertTrue(herContracts > 1);
        // The adapter is set and filled asynchronously, so this polls until it exists and holds
        // exactly her contract count.
        waitFor(() -> contracts.getAdapter() != null && contracts.getAdapter().getItemCount() == herContracts);
        settle();
        // A RecyclerView creates its row views only on layout, and getChildAt(0) below needs the
        // first row to exist.
        layout(sb.getRoot());
        // The row view's binding gives the contract item behind it; the first row must be CT1.
        ItemConnectorMobileBinding row = DataBindingUtil.getBinding(contracts.getChildAt(0));
        assertEquals("CT1", row.getItem().contractNo.get());
        // Tapping the row's icon is what starts the postpaid pager for that contract.
        click(field(row, "icon"));

        ConnectMobilePostpaidViewPagerActivity pager = openNext(search, ConnectMobilePostpaidViewPagerActivity.class);
        layout(pager);
        ImageSelectFragment customerPage = fragment(pager, ImageSelectFragment.class);
        FragmentCreateNewConnectorInformationPostpaidBinding cb = field(customerPage, "binding");
        // The customer record loads asynchronously; the field named idNumberInput is the one that
        // ends up holding her name.
        waitFor(() -> "Halima Juma".equals(((EditText) field(cb, "idNumberInput")).getText().toString()));

        // Customer page: her data comes from the server; go on.
        click(field(cb, "mboundView25"));
        SerialSelectFragment subscriberPage = fragment(pager, SerialSelectFragment.class);
        FragmentCreateNewConnectorInformationPostpaid2Binding nb = field(subscriberPage, "binding");
        // Waits until the form model has both its product name, read from a private field, and its
        // stock models, so the serial entry below runs against a filled form.
        waitFor(() -> "Postpaid 50".equals(field(((com.jalrolix.mbccs.screen.connector.create.ConnectFormModel) field(nb, "viewModel")), "productName")) && ((com.jalrolix.mbccs.screen.connector.create.ConnectFormModel) field(nb, "viewModel")).isStockModelsAvailable());

        // Subscriber page: the number without a SIM serial is refused with the code's message.
        nb.etSerial.setText(ISDN);
        // Only the number has been typed so far, into the field named etSerial; Next must be
        // refused and the error lands on tilSerial.
        click(field(nb, "btnNext"));
        assertEquals(pager.getString(R.string.input_empty),
                String.valueOf(((TextInputLayout) field(nb, "tilSerial")).getError()));
        nb.etIsdn.setText(SIM);
        // The field named etIsdn takes the SIM serial; after tvIsdnAction is tapped,
        // scanStockSerials answers with the same SIM before Next is tried again.
        click(field(nb, "tvIsdnAction"));
        scanStockSerials(pager, SIM);
        click(field(nb, "btnNext"));

        // Contract page: her contract's payer is kept; connect, then confirm.
        ContractInfoFragment contractPage = fragment(pager, ContractInfoFragment.class);
        FragmentCreateNewConnectorInformationPostpaid3Binding kb = field(contractPage, "binding");
        // The payer name field, named editTextBankName, must already hold her name taken from the
        // contract.
        assertEquals("Halima Juma", kb.editTextBankName.getText().toString());
        click(field(kb, "buttonSecond"));
        // Settling lets the pager attach the confirm page before it is looked up.
        settle();
        ConnectConfirmFragment confirm = fragment(pager, ConnectConfirmFragment.class);
        FragmentConfirmConnectSubscriberBinding fb = field(confirm, "binding");
        assertTrue(String.valueOf(fb.tvConnectSubscriber.getText()).contains("Halima Juma"));
        click(field(fb, "btnCancel")); // the second button of the pair confirms
        // The connect request completes asynchronously; the success dialog is the sign that it
        // finished.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog);

        SuccessDialog done = (SuccessDialog) ShadowDialog.getLatestDialog();
        assertEquals(pager.getString(R.string.confirm_connect_subscriber_dialog_dau_noi_thanh_cong), done.getHeadline());
        // lastChange gives the latest change the store recorded under insert:subscribers, here the
        // subscriber this connect created.
        JsonObject sub = lastChange("insert:subscribers");
        assertEquals(ISDN, sub.get("isdn").getAsString());
        assertEquals("POST_50", sub.get("productCode").getAsString());
        // The postpaid flow stores subType "2"; the prepaid flow below expects "1".
        assertEquals("2", sub.get("subType").getAsString());
        assertEquals(SIM, sub.get("serial").getAsString());
        assertEquals(1, sub.get("custId").getAsInt());
        // The number joins her contract CT1; no copy of it is made.
        assertEquals(1, sub.get("contractId").getAsInt());
        // No contract insert was recorded at all, which backs the contractId check above.
        assertTrue(server.store().changes("insert:contracts").isEmpty());
        assertEquals(0, serial(SIM).get("ownerType").getAsInt());
        // Connecting must also start UploadImageService; the application's shadow records started
        // services in order.
        Intent upload = shadowOf(pager.getApplication()).getNextStartedService();
        assertEquals(UploadImageService.class.getName(), upload.getComponent().getClassName());

        // "Register a VAS" opens the VAS sale on the new number.
        DialogFullscreenBinding db = field(done, "binding");
        // The success dialog's primary button is the VAS registration action.
        click(db.buttonPrimary);
        settle();
        Intent vas = shadowOf(pager).getNextStartedActivity();
        assertNotNull(vas);
        assertEquals(SellVasActivity.class.getName(), vas.getComponent().getClassName());
        // The VAS sale receives the new number as its isdn extra.
        assertEquals(ISDN, vas.getStringExtra("isdn"));
    }

    @Test
    public void connectsPrepaidNumberOnPrepaidPackage() {
        loginSellerWithAreas();
        ConnectorMobileActivity search = openFromMenu("DNDD", ConnectorMobileActivity.class);
        ActivityConnectorMobileBinding sb = field(search, "mBinding");

        // Prepaid is preselected; her contracts are listed and the first one opens the prepaid form.
        ((EditText) field(sb, "mboundView9")).setText(ID_NO);
        // No radio button is tapped here, so the search runs with the preselected type and must
        // open the prepaid pager.
        click(field(sb, "mboundView10"));
        RecyclerView contracts = field(sb, "mboundView3");
        // Here more than one row is enough; the postpaid flow checks the exact count.
        waitFor(() -> contracts.getAdapter() != null && contracts.getAdapter().getItemCount() > 1);
        settle();
        layout(sb.getRoot());
        click(field(DataBindingUtil.<ItemConnectorMobileBinding>getBinding(contracts.getChildAt(0)), "icon"));
        ConnectMobilePrepaidViewPagerActivity pager = openNext(search, ConnectMobilePrepaidViewPagerActivity.class);
        layout(pager);

        // Customer page: her data comes from the server; go on.
        FragmentCreateNewConnectorInformationPrepaidBinding cb = field(fragment(pager, ConnectCustomerFragment.class), "binding");
        // The customer record loads asynchronously; confirmButton is tapped only once her name has
        // arrived.
        waitFor(() -> "Halima Juma".equals(cb.customerNameInput.getText().toString()));
        click(cb.confirmButton);

        // Subscriber page: only prepaid packages are offered; the data bundle is taken.
        ConnectorInformationPrepaidBinding nb = field(fragment(pager, ConnectSubscriberFragment.class), "binding");
        ConnectorInfoViewModel form = field(nb, "viewModel");
        // Waits for the default package and its stock models before the package is changed.
        waitFor(() -> "Prepaid basic".equals(form.getProductName()) && form.hasStockModels());
        // Keeps the current stock model list object, so the reload after the pick can be detected.
        Object basicKits = field(form, "stockModels");
        click(((FakeSpinner) field(nb, "subscriberTypeSpinner")).getRoot());
        // pick chooses the entry by its text in the list the spinner opened.
        pick(pager, "Prepaid data bundle");
        // Compared by identity: any new list object ends the wait, even one with equal contents,
        // while the old object keeps it waiting.
        waitFor(() -> field(form, "stockModels") != basicKits);
        ((EditText) field(nb, "isdnInput")).setText(ISDN);
        ((EditText) field(nb, "serialInput")).setText(SIM);
        click(field(nb, "actionText"));
        // As on the postpaid page, scanStockSerials answers the serial action with the same SIM
        // that was typed.
        scanStockSerials(pager, SIM);
        click(field(nb, "nextButton"));
        settle();
        FragmentConfirmConnectSubscriberBinding fb = field(fragment(pager, ConnectConfirmFragment.class), "binding");
        click(field(fb, "btnCancel")); // the second button of the pair confirms
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog);

        JsonObject sub = lastChange("insert:subscribers");
        assertEquals(ISDN, sub.get("isdn").getAsString());
        // PRE_DATA belongs to the bundle picked above, not to the default basic package.
        assertEquals("PRE_DATA", sub.get("productCode").getAsString());
        assertEquals("1", sub.get("subType").getAsString());
        assertEquals(1, sub.get("custId").getAsInt());
        // Her own birth date is kept, not replaced by the form's default.
        assertEquals("1990-04-12T00:00:00", server.store().first("customers", "custId", 1).get("birthDate").getAsString());
        assertEquals(0, serial(SIM).get("ownerType").getAsInt());
    }
}
