/*
 * Note-creation screen of the two-step staff export, on the same base as the three-step command
 * step, and it loads the shop's owner codes the same way. The loaded list is kept in ownerCodes
 * and shown through setItems. The to-owner getters read the entry at getSelectedOptionIndex() as a
 * type-2 receiver, while the user's shop is stock owner and source with type 1. It returns action
 * type 1, status 2 and destination 200383. Its completion paths never call setResult, so this
 * class itself reports no RESULT_OK.
 */
package com.jalrolix.mbccs.screen.xuatkhochonhanvien.twostep;

import com.jalrolix.mbccs.data.model.OwnerCode;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOwnerCodeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListOwneCodeReponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.basecreatecmdnote.BaseCreateCommandNoteActivity;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class LapPhieu2XuatKhoChoNhanVienActivity extends BaseCreateCommandNoteActivity<OwnerCode> {
    /**
     * This is the same list object given to setItems, so the selected index used in the getters
     * follows the order received from the service.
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
        // The long shop id is sent as a string, for example 1234 as "1234". A null user info or
        // shop makes this line throw.
        ownerCodeRequest.setShopId(String.valueOf(userRepository.getUserInfo().getShop().getShopId()));
        DataRequest<GetListOwnerCodeRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_getListOwnerCode");
        dataRequest.setWsRequest(ownerCodeRequest);
        userRepository.getListOwnerCode(dataRequest).subscribe(new ActivityResultSubscriber<GetListOwneCodeReponse>() {
            @Override
            public void onSuccess(GetListOwneCodeReponse result) {
                // A null response or a null list keeps the old entries and skips setItems.
                if (result != null && result.getOwnerCodes() != null) {
                    // Clearing before addAll lets a reload replace the entries. The null test
                    // cannot fail, since the field is set once at its declaration.
                    if (ownerCodes != null && ownerCodes.size() != 0) {
                        ownerCodes.clear();
                    }
                    ownerCodes.addAll(result.getOwnerCodes());
                    setItems(ownerCodes);
                }
            }

            @Override
            public void onError(BaseException error) {
                Toast.makeText(LapPhieu2XuatKhoChoNhanVienActivity.this, error.getMessage(),
                        Toast.LENGTH_SHORT).show();
                // without the staff list no receiver can be picked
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
        // A note made from the picked goods, without a command
        return 1;
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.activity_create_note_return_upper_lap_phieu);
    }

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
        // Precondition: ownerCodes must contain an entry at getSelectedOptionIndex(). While the list
        // is still empty, get throws IndexOutOfBoundsException.
        return ownerCodes.get(getSelectedOptionIndex()).getStaffId();
    }

    @Override
    public String getToOwnerCode() {
        // Same precondition as getToOwnerId: the list must already hold an entry at the selected
        // index.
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
        // 2 here, whereas both three-step screens return 3.
        return 2;
    }

    /**
     * Does nothing: the screen neither sets a result nor closes here.
     */
    @Override
    public void submitNote2() {
    }

    @Override
    public String getReasonType() {
        return "STOCK_EXP_STAFF";
    }

    @Override
    public boolean requiresReason() {
        // No reason is asked here, whereas the three-step command step returns true.
        return false;
    }

    @Override
    public long getDestinationId() {
        return 200383;
    }

    @Override
    public String getExportCode() {
        return "XUATNV";
    }

    @Override
    public void onNoteCompleted() {
        // Closes without calling setResult, unlike the three-step screens, which set RESULT_OK
        // first.
        finish();
    }
}
