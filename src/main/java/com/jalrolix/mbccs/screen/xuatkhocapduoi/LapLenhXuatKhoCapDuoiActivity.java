/*
 * Builds a lower-level export command. initView asks WS_getListShop for the child shops of the
 * user's shop, keeps them in shops and passes them to setItems as the receiver options. The owner
 * getters then describe the transfer: the user's own shop, with type 1, is both stock owner and
 * sender, and the receiver is the shop at the selected option index. Both completion paths,
 * submitNote2 and onNoteCompleted, finish with RESULT_OK. The list screen refreshes on any result
 * it gets back.
 */
package com.jalrolix.mbccs.screen.xuatkhocapduoi;

import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.data.source.BanHangKhoTaiChinhRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListShopRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListShopResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.basecreatecmdnote.BaseCreateCommandNoteActivity;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class LapLenhXuatKhoCapDuoiActivity extends BaseCreateCommandNoteActivity<Shop> {

    /**
     * Positions here must match the options given to setItems, because the to-owner getters index
     * this list by the selected option. Unlike the list screen, no blank entry is put at position
     * 0, so option 0 is the first real child shop.
     */
    private List<Shop> shops = new ArrayList<>();

    @Override public void initView() {
        loadShops();
    }

    private void loadShops() {
        DataRequest<GetListShopRequest> dataRequest = new DataRequest<>();
        GetListShopRequest getListShopRequest = new GetListShopRequest();
        // The parent is the user's own shop, so only its direct children are offered as receivers.
        getListShopRequest.setParentShopId(userRepository.getUserInfo().getShop().getShopId());
        dataRequest.setWsCode("WS_getListShop");
        dataRequest.setWsRequest(getListShopRequest);
        BanHangKhoTaiChinhRepository.getInstance()
            .getListShop(dataRequest)
            .subscribe(new ActivityResultSubscriber<GetListShopResponse>() {

                @Override public void onError(BaseException error) {
                    Toast.makeText(LapLenhXuatKhoCapDuoiActivity.this, error.getMessage(),
                        Toast.LENGTH_SHORT).show();
                    // without the child shops no receiver can be picked
                    finish();
                }

                @Override public void onRequestFinish() {
                    super.onRequestFinish();
                }

                // A null response or null shop list leaves shops empty and never calls setItems,
                // so no option can be chosen and the to-owner getters reach the empty-list case.
                @Override public void onSuccess(GetListShopResponse response) {
                    if (response != null && response.getShopList() != null) {
                        // Keeps the server's order so that option k maps to shops.get(k).
                        shops.addAll(response.getShopList());
                        setItems(shops);
                    }
                }
            });
    }

    @Override public int getActionType() {
        // Action type 0 here, while the note screen LapPhieuXuatKhoCapDuoiActivity returns 1 for
        // the same export code.
        return 0;
    }

    @Override public String getDefaultTitle() {
        return getString(R.string.xuatkhocapduoi_create_command_button);
    }

    @Override public long getStockOwnerId() {
        // Stock owner and from-owner are both the user's own shop id.
        return userRepository.getUserInfo().getShop().getShopId();
    }

    /**
     * Type 1 is used for the stock owner, the sender and the receiver alike, and for the owner
     * types the list screen sends in its request.
     */
    @Override public long getStockOwnerType() {
        return 1;
    }

    @Override public long getFromOwnerId() {
        return userRepository.getUserInfo().getShop().getShopId();
    }

    @Override public long getFromOwnerType() {
        return 1;
    }

    @Override public long getToOwnerId() {
        // The selected option index is an index into shops. It must lie within 0..shops.size()-1;
        // an empty shops list throws IndexOutOfBoundsException.
        return shops.get(getSelectedOptionIndex()).getShopId();
    }

    @Override public String getToOwnerCode() {

        // Uses the same index rule as getToOwnerId.
        return shops.get(getSelectedOptionIndex()).getShopCode();
    }

    @Override public String getToOwnerName() {
        // Uses the same index rule as getToOwnerId.
        return shops.get(getSelectedOptionIndex()).getShopName();
    }

    @Override public String getFromOwnerCode() {
        return userRepository.getUserInfo().getShop().getShopCode();
    }

    @Override public String getFromOwnerName() {
        return userRepository.getUserInfo().getShop().getShopName();
    }

    @Override public long getToOwnerType() {
        return 1;
    }

    @Override public int getStatusCode() {
        return 3;
    }

    /**
     * Both completion callbacks end the same way, so the caller cannot tell them apart by result
     * code.
     */
    @Override public void submitNote2() {
        setResult(RESULT_OK);
        finish();
    }

    @Override public void onNoteCompleted() {
        setResult(RESULT_OK);
        finish();
    }

    @Override public long getDestinationId() {
        return 200383;
    }

    /**
     * A reason is required here, while LapPhieuXuatKhoCapDuoiActivity requires none; the reason
     * list is chosen by getReasonType.
     */
    @Override public boolean requiresReason() {
        return true;
    }

    @Override public String getExportCode() {
        // Shares the "XUATCD" code and the "STOCK_EXP_UNDER" reason type with
        // LapPhieuXuatKhoCapDuoiActivity.
        return "XUATCD";
    }

    @Override public String getReasonType() {
        return "STOCK_EXP_UNDER";
    }
}
