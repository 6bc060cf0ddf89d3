/*
 * Loads the staff owner codes of the signed-in user's shop and hands them to the shared
 * note-creation base screen as its selectable items. It then answers the base class's questions
 * about the export: the shop is the stock owner and the source, the selected staff member is the
 * receiver, and the reason type, export code, owner types and status are fixed. initView starts
 * the load. On success the list is refilled, the receiver of any transaction passed in under
 * "stock_trans" is moved to the front, and setItems passes the list on. The receiver getters index
 * that same list by the base class's selected option, so they depend on the load having finished.
 */
package com.jalrolix.mbccs.screen.xuatkhochonhanvien;

import android.widget.Toast;

import com.jalrolix.mbccs.data.model.OwnerCode;
import com.jalrolix.mbccs.data.model.StockTrans;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOwnerCodeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListOwneCodeReponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.basecreatecmdnote.BaseCreateCommandNoteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Note-creation screen whose selectable items are the staff owner codes of the user's shop. Both
 * the stock owner id and the from-owner id are that shop's id.
 */
public class LapPhieuXuatKhoChoNhanVienActivity
        extends BaseCreateCommandNoteActivity<OwnerCode> {

    /**
     * The field is never reassigned in this class: the load clears and refills it in place, so the
     * list given to setItems and the list the receiver getters index are the same object.
     */
    private List<OwnerCode> ownerCodes = new ArrayList<>();

    /** Moves the staff member the transaction goes to (if listed) to the head of the list. */
    public static void putReceiverFirst(List<OwnerCode> ownerCodes, StockTrans stockTrans) {
        // A null transaction skips the loop and leaves the order unchanged. Example: staff ids [7,
        // 9, 4] with a receiver id of 4 become [4, 7, 9]. remove(i) returns the element that
        // add(0, …) reinserts, so the size stays the same, and the break stops after the first
        // match.
        for (int i = 0; stockTrans != null && i < ownerCodes.size(); i++) {
            // Entries with a null staff id are passed over before any comparison.
            if (ownerCodes.get(i).getStaffId() != null
                    && ownerCodes.get(i).getStaffId() == stockTrans.getToOwnerId()) {
                ownerCodes.add(0, ownerCodes.remove(i));
                break;
            }
        }
    }

    private void loadOwnerCodes() {
        GetListOwnerCodeRequest getListOwnerCodeRequest = new GetListOwnerCodeRequest();
        // The shop id is sent to the service as a string.
        getListOwnerCodeRequest.setShopId(String.valueOf(userRepository.getUserInfo().getShop().getShopId()));
        DataRequest<GetListOwnerCodeRequest> requestData = new DataRequest<>();
        requestData.setWsCode("WS_getListOwnerCode");
        requestData.setWsRequest(getListOwnerCodeRequest);

        // Results arrive in the callbacks below. On failure the items are left as they were and
        // only a short toast with the error message appears.
        userRepository.getListOwnerCode(requestData)
                .subscribe(new ActivityResultSubscriber<GetListOwneCodeReponse>() {
                    @Override
                    public void onSuccess(GetListOwneCodeReponse data) {
                        // A null response or a null list leaves the current items untouched, and
                        // setItems is not called.
                        if (data != null && data.getOwnerCodes() != null) {
                            // Clearing before addAll keeps a repeated load from doubling the
                            // entries.
                            if (ownerCodes != null && ownerCodes.size() != 0) {
                                ownerCodes.clear();
                            }
                            ownerCodes.addAll(data.getOwnerCodes());
                            // A note that was opened shows its receiver: that staff member comes
                            // first, so the picker's first entry and the getters below name them.
                            putReceiverFirst(ownerCodes, getIntent().getParcelableExtra("stock_trans"));
                            setItems(ownerCodes);
                        }
                    }

                    @Override
                    public void onError(BaseException throwable) {
                        Toast.makeText(LapPhieuXuatKhoChoNhanVienActivity.this, throwable.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                    }
                });
    }

    @Override
    public void initView() {
        loadOwnerCodes();
    }

    @Override
    public String getReasonType() {
        return "STOCK_EXP_STAFF";
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.activity_create_note_return_upper_lap_phieu);
    }

    @Override
    public String getExportCode() {
        return "XUATNV";
    }

    @Override
    public int getActionType() {
        return 2;
    }

    @Override
    public void submitNote2() {
    }

    @Override
    public void onNoteCompleted() {
    }

    /**
     * The stock owner and the from-owner are both the user's shop, with owner type 1. The receiver
     * below has owner type 2.
     */
    @Override
    public long getStockOwnerId() {
        return userRepository.getUserInfo().getShop().getShopId();
    }

    @Override
    public long getStockOwnerType() {
        return 1L;
    }

    @Override
    public long getFromOwnerId() {
        return userRepository.getUserInfo().getShop().getShopId();
    }

    @Override
    public long getDestinationId() {
        return 200383L;
    }

    @Override
    public long getFromOwnerType() {
        return 1L;
    }

    @Override
    public long getToOwnerId() {
        // getSelectedOptionIndex() is used as an index into ownerCodes. It must be in [0, size), so
        // this and the two getters below are only valid after the owner codes have loaded.
        return ownerCodes.get(getSelectedOptionIndex()).getStaffId();
    }

    @Override
    public String getToOwnerCode() {
        return ownerCodes.get(getSelectedOptionIndex()).getStaffCode();
    }

    @Override
    public String getToOwnerName() {
        return ownerCodes.get(getSelectedOptionIndex()).getName();
    }

    /**
     * The source code and name come from the user's shop, not from the loaded list, so they are
     * available before the load completes.
     */
    @Override
    public String getFromOwnerCode() {
        return userRepository.getUserInfo().getShop().getShopCode();
    }

    @Override
    public String getFromOwnerName() {
        return userRepository.getUserInfo().getShop().getShopName();
    }

    @Override
    public long getToOwnerType() {
        return 2L;
    }

    @Override
    public int getStatusCode() {
        return 1;
    }

    @Override
    public boolean requiresReason() {
        return false;
    }
}
