/*
 * Sets up the shared create-note screen for a note from the user's shop to its parent shop, both
 * with owner type 1, with action type 1, status code 2, export code "TRACT" and reason type
 * "STOCK_EXP_STAFF_SHOP". Owner ids, codes and names are read from the user repository on each
 * call. Both finish callbacks return RESULT_OK to the list screen, which started this screen with
 * request code 101.
 */
package com.jalrolix.mbccs.screen.trahangcaptren.create;

import android.app.Activity;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.warehousecommon.basecreatecmdnote.BaseCreateCommandNoteActivity;

import java.util.Arrays;

public class CreateTicketActivity extends BaseCreateCommandNoteActivity<String> {

    @Override
    public void initView() {
        // The single selectable item is the parent shop's name. This line reads the parent shop
        // without a null check, while the to-owner getters below fall back to 0 or null.
        setItems(Arrays.asList(
                new String[] { userRepository.getUserInfo().getShop().getParentShop().getShopName() }));
    }

    @Override
    public int getActionType() {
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
        // Returns 0 when the shop has no parent.
        return userRepository.getUserInfo().getShop().getParentShop() == null ? 0
                : userRepository.getUserInfo().getShop().getParentShop().getShopId();
    }

    @Override
    public String getToOwnerCode() {
        // Null when the shop has no parent, as is getToOwnerName.
        return userRepository.getUserInfo().getShop().getParentShop() == null ? null
                : userRepository.getUserInfo().getShop().getParentShop().getShopCode();
    }

    @Override
    public String getToOwnerName() {
        return userRepository.getUserInfo().getShop().getParentShop() == null ? null
                : userRepository.getUserInfo().getShop().getParentShop().getShopName();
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
        return 1;
    }

    @Override
    public int getStatusCode() {
        // Status 2 matches the status the list screen treats as ready for export.
        return 2;
    }

    @Override
    public void submitNote2() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onNoteCompleted() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public long getDestinationId() {
        return 200383;
    }

    @Override
    public boolean requiresReason() {
        // Returning true makes the base screen require a reason, taken from the
        // "STOCK_EXP_STAFF_SHOP" type.
        return true;
    }

    @Override
    public String getExportCode() {
        return "TRACT";
    }

    @Override
    public String getReasonType() {
        return "STOCK_EXP_STAFF_SHOP";
    }
}
