/*
 * Declares no members of its own and only inherits Subscribable's contract.
 */
package com.jalrolix.mbccs.screen.nvtrahangcaptren.presenter;

import com.jalrolix.mbccs.base.Subscribable;

public interface CaptrenReturnPresenter extends Subscribable {

}
