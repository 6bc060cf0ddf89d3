/*
 * Keeps the chosen address in one AddressProvider and copies it into the observable texts through
 * refresh, which runs after each change. The select methods give pick a list from UserRepository
 * and a level: 0 province, 1 district, 2 precinct. The chosen Area is stored at that level. Lists
 * below province are filtered by the codes of the area chosen above it. setProvideAddress swaps in
 * another provider and replaces its areas with the repository's matching entries, so their names
 * can be shown.
 */
package com.jalrolix.mbccs.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.base.search.SearchableDialog;
import com.jalrolix.mbccs.data.model.Area;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.databinding.DialogInputAddressBinding;
import com.jalrolix.mbccs.databinding.LayoutSelectAddressBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.address.AddressProvider;
import com.jalrolix.mbccs.widget.dialog.AddressHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an address: province, district and precinct (ward) from the area table saved on first run,
 * each from a searchable list of the level above's areas, and the street address typed in a
 * dialog. province, district, wards and actionText are the texts the layout shows.
 */
public class CustomSelectAddress extends LinearLayout {
    /**
     * Texts the layout binds to; refresh is the only method that writes them.
     */
    public final ObservableField<String> province = new ObservableField<>();
    public final ObservableField<String> district = new ObservableField<>();
    public final ObservableField<String> wards = new ObservableField<>();
    public final ObservableField<String> actionText = new ObservableField<>();

    /**
     * Starts empty, so the first refresh shows no areas and shows the dialog title as the action
     * text.
     */
    private AddressProvider provider = new AddressProvider();

    public CustomSelectAddress(Context context) {
        this(context, null);
    }

    public CustomSelectAddress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutSelectAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_select_address, this, true);
        binding.setAddressSelector(this);
        refresh();
    }

    /** Shows this address; the names of its areas are looked up by their codes. */
    public void setProvideAddress(AddressProvider address) {
        // The given object is kept, not copied, and its areas are replaced below; null starts over
        // with an empty address.
        provider = address == null ? new AddressProvider() : address;
        UserRepository repository = UserRepository.getInstance();
        Area provinceArea = find(repository.getListAreaProvince(), provider.getProvinceArea());
        // find returns the wanted area itself when nothing matches, so a level is null here only
        // when the provider had none.
        Area districtArea = provinceArea == null ? null : find(
                repository.getListDistrictByProvinceId(provinceArea.getProvince()), provider.getDistrictArea());
        // Precincts are looked up by both the province code and the district code of the district
        // area.
        Area precinctArea = districtArea == null ? null : find(repository.getListPrecinctByDistrictId(
                districtArea.getProvince(), districtArea.getDistrict()), provider.getPrecinctArea());
        provider.setProvinceArea(provinceArea);
        provider.setDistrictArea(districtArea);
        provider.setPrecinctArea(precinctArea);
        refresh();
    }

    /** The address as picked so far. */
    public AddressProvider getAddress() {
        return provider;
    }

    public void selectProvince() {
        pick(UserRepository.getInstance().getListAreaProvince(), 0);
    }

    /** Does nothing until a province is picked. */
    public void selectDistrict() {
        Area provinceArea = provider.getProvinceArea();
        if (provinceArea != null) {
            pick(UserRepository.getInstance().getListDistrictByProvinceId(provinceArea.getProvince()), 1);
        }
    }

    /** Does nothing until a district is picked. */
    public void selectWards() {
        Area districtArea = provider.getDistrictArea();
        if (districtArea != null) {
            pick(UserRepository.getInstance().getListPrecinctByDistrictId(
                    districtArea.getProvince(), districtArea.getDistrict()), 2);
        }
    }

    /** Opens the dialog for the street address; its back row keeps the typed address. */
    public void onActionClick() {
        final Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Material_Light_NoActionBar);
        DialogInputAddressBinding binding = DialogInputAddressBinding.inflate(LayoutInflater.from(getContext()), null, false);
        final AddressHandler handler = new AddressHandler() {
            @Override
            public void onNavigationClick() {
                // Navigation closes the dialog without saving the typed text.
                dialog.dismiss();
            }

            @Override
            public void onBackClick() {
                provider.setAddress(address.get());
                refresh();
                dialog.dismiss();
            }
        };
        // Prefills the current address and uses the chosen area names as the hint.
        handler.address.set(provider.getAddress());
        handler.hint.set(areaNames());
        binding.setHandler(handler);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    private void pick(List<Area> areas, final int level) {
        FragmentActivity activity = activity();
        // Without a FragmentActivity in the context chain no list can be shown, so the call does
        // nothing.
        if (activity == null) {
            return;
        }
        SearchableDialog<Area> dialog = SearchableDialog.newInstance();
        // A null list shows an empty dialog rather than failing.
        dialog.setItems(areas == null ? new ArrayList<Area>() : areas);
        dialog.setOnItemSelectedListener(new SearchableDialog.OnItemSelectedListener<Area>() {
            @Override
            public void onItemSelected(int pos, Area item) {
                if (item == null) {
                    return;
                }
                // Any level other than 0 or 1 writes the precinct.
                if (level == 0) {
                    provider.setProvinceArea(item);
                } else if (level == 1) {
                    provider.setDistrictArea(item);
                } else {
                    provider.setPrecinctArea(item);
                }
                refresh();
            }
        });
        // The tag includes the level, so each list has its own fragment tag.
        dialog.show(activity.getSupportFragmentManager(), "select_address_" + level);
    }

    private FragmentActivity activity() {
        Context context = getContext();
        // Walks through wrappers, such as a ContextThemeWrapper, until it reaches the activity. A
        // context that is not a wrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void refresh() {
        province.set(name(provider.getProvinceArea()));
        district.set(name(provider.getDistrictArea()));
        wards.set(name(provider.getPrecinctArea()));
        // Falls back to the dialog title while no street address has been typed.
        actionText.set(TextUtils.isEmpty(provider.getAddress())
                ? getContext().getString(R.string.dialog_input_address_title) : provider.getAddress());
    }

    private String areaNames() {
        StringBuilder text = new StringBuilder();
        // Lists the smallest area first and skips empty names. Example: ward "W" and province "P"
        // with no district give "W, P".
        for (String name : new String[] { wards.get(), district.get(), province.get() }) {
            if (!TextUtils.isEmpty(name)) {
                text.append(text.length() > 0 ? ", " : "").append(name);
            }
        }
        return text.toString();
    }

    private static String name(Area area) {
        if (area == null) {
            return null;
        }
        if (!TextUtils.isEmpty(area.getName())) {
            return area.getName();
        }
        // An area without a name shows its most specific code: precinct, else district, else
        // province.
        return area.getPrecinct() != null ? area.getPrecinct()
                : area.getDistrict() != null ? area.getDistrict() : area.getProvince();
    }

    /** The area of the list with the same code as wanted, or wanted itself when none matches. */
    private static Area find(List<Area> areas, Area wanted) {
        if (wanted == null || areas == null) {
            return wanted;
        }
        for (Area area : areas) {
            // A match needs all three codes equal. TextUtils.equals treats two nulls as equal, so
            // a province entry with null district and precinct matches a wanted province with the
            // same codes.
            if (TextUtils.equals(area.getProvince(), wanted.getProvince())
                    && TextUtils.equals(area.getDistrict(), wanted.getDistrict())
                    && TextUtils.equals(area.getPrecinct(), wanted.getPrecinct())) {
                return area;
            }
        }
        return wanted;
    }
}
