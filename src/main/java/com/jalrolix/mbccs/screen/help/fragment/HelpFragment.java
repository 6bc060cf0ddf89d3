/*
 * Displays one help page whose title depends on an integer type. The type travels in the
 * fragment's arguments from newInstance and is read back in onCreate. onCreateView uses it to set
 * the title and page address, and the layout binds to the fragment itself to read title and url,
 * or url through its alias content. goBack pops the back-stack entry that HelpActivity added when
 * it opened the page.
 */
package com.jalrolix.mbccs.screen.help.fragment;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.databinding.FragmentHelpDetailBinding;
import com.jalrolix.mbccs.por.R;

public class HelpFragment  extends BaseFragment {
    private static final String TYPE = "TYPE";
    private int type;
    public ObservableField<String> title;
    public ObservableField<String> url;
    /** The page the help layout loads: the same field as url. */
    public ObservableField<String> content;
    private FragmentHelpDetailBinding binding;

    /**
     * helpType is 1 to 6 as sent by HelpActivity. Arguments survive fragment
     * re-creation, which a constructor parameter would not.
     */
    public static HelpFragment newInstance(int helpType) {
        Bundle args = new Bundle();
        args.putInt(TYPE, helpType);
        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Undoes HelpActivity's addToBackStack, which brings back the screen shown before this page.
     */
    public void goBack() {
        getActivity().getSupportFragmentManager().popBackStack();
    }
    public void reset() {
        switch (type) {
            case 1:

            break;
            case 2:
            break;
            case 3:
            break;
            case 4:
            break;
            case 5:
            break;
            case 6:
            break;
        }
    }
    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments, which newInstance sets. A missing TYPE key reads as 0, and
        // onCreateView handles that with its default case.
        type = getArguments().getInt(TYPE);
        title = new ObservableField<>();
        url = new ObservableField<>();
        content = url;
    }

    @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHelpDetailBinding.inflate(inflater,container,false);
        // Binding the fragment as the view model lets the layout read its observable fields. The
        // sets below still reach the views because each one notifies the binding.
        binding.setViewModel(this);
        switch (type) {
            case 1:
                url.set("https://www.google.com.vn");
                title.set(getString(R.string.help_vao_chuc_nang_quan_ly_ban_hang));
                break;
            case 2:
                url.set("https://www.google.com.vn");
                title.set(getString(R.string.help_vao_chuc_nang_dau_noi_thue_bao_moi));
                break;
            case 3:
                url.set("https://www.google.com.vn");
                title.set(getString(R.string.help_vao_chuc_nang_khach_hang_yeu_cau_bao_hanh));
                break;
            case 4:
                url.set("https://www.google.com.vn");
                title.set(getString(R.string.help_vao_chuc_nang_chinh_sach_moi));
                break;
            case 5:
                url.set("https://www.google.com.vn");
                title.set(getString(R.string.help_vao_chuc_nang_cong_viec_duoc_giao));
                break;
            case 6:
                url.set("https://www.google.com.vn");
                title.set(getString(R.string.help_vao_chuc_nang_theo_doi_kpi_ban_hang));
                break;
            // Any other type, including 0 from missing arguments, gets the same title as type 1.
            default:
                url.set("https://www.google.com.vn");
                title.set(getString(R.string.help_vao_chuc_nang_quan_ly_ban_hang));
                break;
        }
        return binding.getRoot();
    }
}
