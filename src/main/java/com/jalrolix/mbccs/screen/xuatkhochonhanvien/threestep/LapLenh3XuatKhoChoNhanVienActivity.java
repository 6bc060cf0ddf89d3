/*
 * Command-creation screen of the three-step staff export, built on BaseCreateCommandNoteActivity
 * with OwnerCode items. initView requests the owner codes of the user's shop through
 * userRepository. On success the entries replace ownerCodes and go to setItems; on failure the
 * screen closes. The getters supply the command's owners: the user's shop is stock owner and
 * source with type 1, and the staff entry at getSelectedOptionIndex() is the receiver with type 2,
 * so those receiver getters depend on the list having loaded first. A reason is required, and both
 * submitting and completing set RESULT_OK and finish.
 */
package com.jalrolix.mbccs.screen.xuatkhochonhanvien.threestep;

import android.app.Activity;
import android.widget.Toast;

import com.jalrolix.mbccs.data.model.OwnerCode;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOwnerCodeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListOwneCodeReponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.basecreatecmdnote.BaseCreateCommandNoteActivity;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;

import java.util.ArrayList;
import java.util.List;

public class LapLenh3XuatKhoChoNhanVienActivity extends BaseCreateCommandNoteActivity<OwnerCode> {
    /**
     * Shared between the load callback, which refills it, and the to-owner getters, which index it
     * with getSelectedOptionIndex(). It is the same list passed to setItems, so both see the
     * entries in the same order.
     */
    private List<OwnerCode> ownerCodes = new ArrayList<>();

    @Override
    public void initView() {
        loadOwnerCodes();
    }

    /**
     * Loads the owner codes of the user's shop and shows them as the selectable items.
     */
    private void loadOwnerCodes() {
        GetListOwnerCodeRequest ownerCodeRequest = new GetListOwnerCodeRequest();
        // The long shop id is sent as text, so 1234 becomes "1234". User info and its shop must be
        // non-null here, or this call throws.
        ownerCodeRequest.setShopId(String.valueOf(userRepository.getUserInfo().getShop().getShopId()));
        DataRequest<GetListOwnerCodeRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_getListOwnerCode");
        dataRequest.setWsRequest(ownerCodeRequest);
        userRepository.getListOwnerCode(dataRequest).subscribe(new ActivityResultSubscriber<GetListOwneCodeReponse>() {
            @Override
            public void onSuccess(GetListOwneCodeReponse result) {
                // A null response or a null list leaves the current items untouched, and setItems
                // is not called.
                if (result != null && result.getOwnerCodes() != null) {
                    // Clearing first makes a repeated load replace the entries instead of
                    // appending to them. ownerCodes is never reassigned, so the null test never
                    // fails.
                    if (ownerCodes != null && ownerCodes.size() != 0) {
                        ownerCodes.clear();
                    }
                    ownerCodes.addAll(result.getOwnerCodes());
                    setItems(ownerCodes);
                }
            }

            // Without the staff list no receiver can be picked: the error is shown and the screen
            // closes.
            @Override
            public void onError(BaseException error) {
                Toast.makeText(LapLenh3XuatKhoChoNhanVienActivity.this, error.getMessage(),
                        Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
            }
        });
    }

    @Override
    public int getActionType() {
        return 0;
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.xuatkhocapduoi_create_command_button);
    }

    /**
     * Stock owner and from-owner are both the user's own shop id, and the from-owner code and name
     * also come from that shop.
     */
    @Override
    public long getStockOwnerId() {
        return userRepository.getUserInfo().getShop().getShopId();
    }

    @Override
    public long getStockOwnerType() {
        return 1;
    }

    @Override
    public long getFromOwnerId() {
        return userRepository.getUserInfo().getShop().getShopId();
    }

    @Override
    public long getFromOwnerType() {
        return 1;
    }

    @Override
    public long getToOwnerId() {
        // Precondition: the list must already hold an entry at getSelectedOptionIndex(). Before the
        // response arrives the list is empty and get throws IndexOutOfBoundsException.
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
        return 2;
    }

    @Override
    public int getStatusCode() {
        // Status 3 is shared with the three-step note step; the two-step note step returns 2.
        return 3;
    }

    @Override
    public void submitNote2() {

        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public String getReasonType() {
        return "STOCK_EXP_STAFF";
    }

    @Override
    public boolean requiresReason() {
        return true;
    }

    @Override
    public long getDestinationId() {
        // This is the same destination as the two-step note step; the three-step note step returns
        // 0.
        return 200383;
    }

    @Override
    public String getExportCode() {
        return "XUATNV";
    }

    @Override
    public void onNoteCompleted() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
