/*
 * Shows one return-money ticket so the user can approve or reject it. newInstance puts the ticket,
 * as JSON, and the form type into the arguments. onCreate reads them back. onCreateView then
 * builds the presenter from the decoded ticket, binds it to the layout and forwards each radio
 * choice to it. setEditable must be called before onCreateView, because that is the only place the
 * flag is passed to the presenter.
 */
package com.jalrolix.mbccs.screen.approvereturnmoney.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.databinding.FragmentApproveReturnDetailBinding;
import com.jalrolix.mbccs.data.model.ItemReturnMoney;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.JsonUtils;
import rx.subscriptions.CompositeSubscription;

public class ApproveReturnMoneyFragment extends BaseFragment implements ApproveReturnMoneyContract.View2 {
    private FragmentApproveReturnDetailBinding binding;
    private ItemReturnMoney itemReturnMoney;
    private CompositeSubscription subscriptions;
    private String formType;
    private ApproveReturnMoneyPresenter detailPresenter;
    /**
     * Passed to the presenter's empty-visible flag once, when the view is created; later calls to
     * setEditable do not reach an existing presenter.
     */
    private boolean editable = false;
    /**
     * Stops repeated showLoading calls from opening the indicator twice; hideLoading resets it so
     * the next showLoading works again.
     */
    private boolean loadingShown = false;

    /**
     * The ticket travels as a JSON string under "item_list", and onCreate decodes it with the same
     * key, so both keys must stay in step.
     */
    public static ApproveReturnMoneyFragment newInstance(ItemReturnMoney itemReturnMoney, String formType) {
        Bundle args = new Bundle();
        args.putString("item_list", JsonUtils.toJson(itemReturnMoney));
        args.putString("form_type", formType);
        ApproveReturnMoneyFragment fragment = new ApproveReturnMoneyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initSubscriptions() {
        try {
            subscriptions = new CompositeSubscription();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setEditable(boolean editable) {
        try {
            this.editable = editable;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        if (!loadingShown) {
            showLoading3();
            loadingShown = true;
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
        loadingShown = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance; if the ticket comes back null, the presenter
        // skips filling the fields and refuses to send.
        itemReturnMoney = JsonUtils.fromJson(getArguments().getString("item_list"),ItemReturnMoney.class);
        formType = getArguments().getString("form_type");
        initSubscriptions();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentApproveReturnDetailBinding.inflate(inflater, container, false);
        // getActivity() becomes the presenter's context: the presenter casts it to
        // AppCompatActivity to pop the back stack and checks it for ApproveReturnMoneyActivity to
        // reload the list.
        detailPresenter = new ApproveReturnMoneyPresenter(getActivity(), this, itemReturnMoney);
        detailPresenter.setEmptyVisible(editable);
        binding.setViewModel(detailPresenter);
        // The decision of a pending ticket: the first choice approves it, the second rejects it.
        RadioGroup decision = binding.getRoot().findViewById(R.id.decision_group);
        decision.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turns the checked id into the child's position, so the order of the buttons in
                // the layout decides the value: 0 approves, 1 rejects. A cleared group or an id
                // that is not a direct child gives -1, which the presenter treats as approve.
                detailPresenter.onTypeChanged(group.indexOfChild(group.findViewById(checkedId)));
            }
        });

        return binding.getRoot();
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
