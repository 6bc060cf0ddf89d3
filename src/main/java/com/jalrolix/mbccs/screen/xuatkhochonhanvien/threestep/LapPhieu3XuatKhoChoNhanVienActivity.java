/*
 * Fetches the owner codes of the user's shop with the same WS_getListOwnerCode request as the
 * command step. Before handing them to setItems, it reorders them with
 * LapPhieuXuatKhoChoNhanVienActivity.putReceiverFirst, using the "stock_trans" parcelable from the
 * launching intent. Since no owner getter reads ownerCodes, picking an entry changes none of the
 * values returned here. It gives action type 1 and status 3, and asks no reason. A failed load
 * only shows a toast and leaves the screen open, whereas the other two list screens close.
 * Submitting or completing the note sets RESULT_OK and finishes.
 */
package com.jalrolix.mbccs.screen.xuatkhochonhanvien.threestep;

import android.app.Activity;
import android.widget.Toast;

import com.jalrolix.mbccs.data.model.OwnerCode;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetListOwnerCodeRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetListOwneCodeReponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.basecreatecmdnote.BaseCreateCommandNoteActivity;
import com.jalrolix.mbccs.screen.xuatkhochonhanvien.LapPhieuXuatKhoChoNhanVienActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Note step of the three-step flow. Its items are the staff owner codes of the user's shop, the
 * command's receiver first; every owner getter returns 0 or null.
 */
public class LapPhieu3XuatKhoChoNhanVienActivity extends BaseCreateCommandNoteActivity<OwnerCode> {
    /**
     * Filled and reordered in place by the load callback; no other method of this class reads it.
     */
    private List<OwnerCode> ownerCodes = new ArrayList<>();

    @Override
    public void initView() {
        GetListOwnerCodeRequest ownerCodeRequest = new GetListOwnerCodeRequest();
        ownerCodeRequest.setShopId(String.valueOf(userRepository.getUserInfo().getShop().getShopId()));
        DataRequest<GetListOwnerCodeRequest> dataRequest = new DataRequest<>();
        dataRequest.setWsCode("WS_getListOwnerCode");
        dataRequest.setWsRequest(ownerCodeRequest);
        userRepository.getListOwnerCode(dataRequest).subscribe(new ActivityResultSubscriber<GetListOwneCodeReponse>() {
            @Override
            public void onSuccess(GetListOwneCodeReponse result) {
                if (result != null && result.getOwnerCodes() != null) {
                    // Cleared without a size check, so a repeated load replaces the previous
                    // entries.
                    ownerCodes.clear();
                    ownerCodes.addAll(result.getOwnerCodes());
                    // the command's receiver comes first, so the picker shows them
                    LapPhieuXuatKhoChoNhanVienActivity.putReceiverFirst(ownerCodes,
                            getIntent().getParcelableExtra("stock_trans"));
                    setItems(ownerCodes);
                }
            }

            // There is no finish here. setItems is not called on failure, so the screen keeps
            // whatever items it already had.
            @Override
            public void onError(BaseException error) {
                Toast.makeText(LapPhieu3XuatKhoChoNhanVienActivity.this, error.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getActionType() {
        // 1, as in the two-step note step; the command step returns 0.
        return 1;
    }

    @Override
    public String getDefaultTitle() {
        return getString(R.string.activity_create_note_return_upper_lap_phieu);
    }

    @Override
    public long getStockOwnerId() {
        return 0;
    }

    @Override
    public long getStockOwnerType() {
        return 0;
    }

    @Override
    public long getFromOwnerId() {
        return 0;
    }

    @Override
    public long getFromOwnerType() {
        return 0;
    }

    @Override
    public long getToOwnerId() {
        return 0;
    }

    @Override
    public String getToOwnerCode() {
        return null;
    }

    @Override
    public String getToOwnerName() {
        return null;
    }

    @Override
    public String getFromOwnerCode() {
        return null;
    }

    @Override
    public String getFromOwnerName() {
        return null;
    }

    @Override
    public long getToOwnerType() {
        return 0;
    }

    @Override
    public int getStatusCode() {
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
        // No reason is asked, unlike the command step, which returns true here.
        return false;
    }

    @Override
    public long getDestinationId() {
        // 0 here, while both the command step and the two-step note step return 200383.
        return 0;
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
