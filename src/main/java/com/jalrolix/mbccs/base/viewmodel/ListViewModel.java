/*
 * Marker type for list view models that adds nothing beyond the Subscribable contract.
 */
package com.jalrolix.mbccs.base.viewmodel;

import com.jalrolix.mbccs.base.Subscribable;

public interface ListViewModel extends Subscribable {

}
