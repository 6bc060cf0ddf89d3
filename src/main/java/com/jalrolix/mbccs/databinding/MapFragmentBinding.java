/*
 * Wires the fragment_map layout to a MapPresenter through Android data binding. The constructor
 * caches the root LinearLayout and the included toolbar binding, then calls invalidateAll, which
 * sets bit 0x4 and queues a rebind. executeBindings later takes the dirty bits and, only when 0x4
 * is among them, fills in the toolbar's color, back icon, click listener and title. setPresenter
 * only sets bit 0x1, which executeBindings does not test, so it just queues a pass. The toolbar's
 * left click reaches _internalCallbackOnClick, which reads the presenter at click time and calls
 * onReady on it when one is set.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.map.MapPresenter;

/**
 * Binds the map fragment layout, a root LinearLayout with an included toolbar, and handles the
 * toolbar's back click in _internalCallbackOnClick(int, View).
 */
public class MapFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has one include: the toolbar layout sits inside view index 0, and its binding
    // goes into slot 1 of a 2-slot mapped array.
    sIncludes = new IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 1 }, new int[] {
        R.layout.toolbar
    });
    // With no id-only views to look up, the mapped array holds only the root layout and the
    // include.
    sViewsWithIds = null;
  }

  private MapPresenter mPresenter;
  /**
   * Bits: 0x1 means the presenter was set and 0x4 means a full invalidation; invalidateAll in the
   * constructor replaces the -1 start value.
   */
  private long mDirtyFlags = -1L;
  // views
  private final ToolbarBinding toolbar;
  private final LinearLayout rootLayout;

  // listeners
  private final android.view.View.OnClickListener backClickListener;

  public MapFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 0 means no observable fields are tracked by local id here.
    super(bindingComponent, root, 0);
    // mapBindings walks the tagged views under root and returns slot 0 as the root LinearLayout
    // and slot 1 as the toolbar binding built from the include.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.toolbar = (ToolbarBinding) bindings[1];
    setContainedBinding(this.toolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    backClickListener = new OnClickListener(this, 1);
    // Must run after every final field is assigned, because invalidateAll calls into toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing, so the next pass sees exactly 0x4 and redoes the fixed toolbar
      // setup.
      mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated too, so its own bindings rerun along with this one.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    // A pending change in the included toolbar counts as pending here as well.
    if (toolbar.hasPendingBindings()) return true;
    return false;
  }

  public void setPresenter(MapPresenter presenter) {
    this.mPresenter = presenter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.presenter:
        setPresenter((MapPresenter) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so flags raised while views are being updated go into a fresh
    // set and schedule another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewWareHouseTitleViewModel1ToolbarTitle = null;
    MapPresenter presenter = mPresenter;
    // Example: at construction the flags are 0x4, so this block runs; after setPresenter alone the
    // flags are 0x1, and 0x1 & 0x4 is 0, so it is skipped.
    if ((dirtyFlags & 0x4L) != 0) {

        this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));

        this.toolbar.setContainerVisible(true);
        this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
        this.toolbar.setLeftClickListener(backClickListener);

        this.toolbar.setRightVisible(false);
        viewWareHouseTitleViewModel1ToolbarTitle = getRoot().getResources().getString(R.string.title_survey_bts_station);

        this.toolbar.setTitle(viewWareHouseTitleViewModel1ToolbarTitle);
    }
    // Runs the toolbar binding's pending setters now, inside this pass, so the values just given
    // to it show at once.
    executeBindingsOn(toolbar);
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int index, View view){
    // Read at click time, so a presenter set after binding is used; if none is set the click does
    // nothing.
    MapPresenter presenter = mPresenter;
    boolean presenterIsNotNull = (presenter != null ? true : false);
    if (presenterIsNotNull) {
      presenter.onReady();
      }
  }

  public static MapFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MapFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (MapFragmentBinding) DataBindingUtil.<MapFragmentBinding>inflate(inflater, R.layout.fragment_map, root, attachToRoot, bindingComponent);
  }

  public static MapFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // The layout root carries this tag; any other view, or one with no tag, makes the method throw
    // a RuntimeException that names the tag it found.
    if (!"layout/fragment_map_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MapFragmentBinding(bindingComponent, view);
  }
}
