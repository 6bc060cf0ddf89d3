/*
 * Turns a list of Dashboard entries into dashboard tiles in a RecyclerView, choosing one of four
 * row layouts for each entry from its numeric type string. getItemViewType parses the type,
 * onCreateViewHolder inflates the matching binding into a holder, and onBindViewHolder casts the
 * holder back by the same type and binds the entry. Each holder shows the entry's name, and three
 * of the layouts also show the entry's first value. Tapping a row opens the screen named by the
 * entry's function code.
 */
package com.jalrolix.mbccs.screen.main.fragments.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemProgressCircleStatisticBinding;
import com.jalrolix.mbccs.databinding.ItemProgressStatisticBinding;
import com.jalrolix.mbccs.databinding.ItemTextComplexStatisticBinding;
import com.jalrolix.mbccs.databinding.ItemTextStatisticBinding;
import com.jalrolix.mbccs.data.model.Dashboard;
import com.jalrolix.mbccs.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Replaced by the constructor's list, which is kept by reference, so the caller and this
     * adapter share one list whose size sets the row count.
     */
    private List<Dashboard> dashboards = new ArrayList<>();

    public DashboardAdapter(Context context, List<Dashboard> dashboards) {
        this.context = context;
        this.dashboards = dashboards;
    }

    @Override
    public int getItemCount() {
        return dashboards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The dashboard type must be a decimal integer string, since Integer.parseInt throws
        // otherwise. Any number other than 2, 3 or 4, for example "1" or "7", selects the plain
        // text layout.
        return Integer.parseInt(dashboards.get(position).getDashBoardType());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These cases must match the cases in onCreateViewHolder, because each branch casts the
        // holder to the class created for that type, and a mismatch would throw
        // ClassCastException.
        switch (holder.getItemViewType()) {
            case 2: {
                ((FloatViewHolder) holder).bind(dashboards.get(position));
                break;
            }
            case 3: {
                ((RatioViewHolder) holder).bind(dashboards.get(position));
                break;
            }
            case 4: {
                ((ReceivableViewHolder) holder).bind(dashboards.get(position));
                break;
            }
            default: {
                ((TextViewHolder) holder).bind(dashboards.get(position));
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each case inflates with attachToRoot false because the RecyclerView attaches the row
        // itself.
        switch (viewType) {
            case 2: {
                ItemProgressCircleStatisticBinding binding = ItemProgressCircleStatisticBinding.inflate(LayoutInflater.from(context), parent, false);
                holder = new FloatViewHolder(binding);
                break;
            }
            case 3: {
                ItemProgressStatisticBinding binding = ItemProgressStatisticBinding.inflate(LayoutInflater.from(context), parent, false);
                holder = new RatioViewHolder(binding);
                break;
            }
            case 4: {
                ItemTextComplexStatisticBinding binding = ItemTextComplexStatisticBinding.inflate(LayoutInflater.from(context), parent, false);
                holder = new ReceivableViewHolder(binding);
                break;
            }
            default: {
                ItemTextStatisticBinding binding = ItemTextStatisticBinding.inflate(LayoutInflater.from(context), parent, false);
                holder = new TextViewHolder(binding);
                break;
            }
        }
        return holder;
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        private ItemTextStatisticBinding binding;

        public TextViewHolder(ItemTextStatisticBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Dashboard dashboard) {
            binding.setText(dashboard.getDashBoardName());
            // Shows the first element's value. An empty value list raises
            // IndexOutOfBoundsException, and a null list or a null first element raises
            // NullPointerException; both cases show "0" instead.
            try {
                binding.setValue(dashboard.getValue().get(0).getValue());
            } catch (IndexOutOfBoundsException | NullPointerException e){
                binding.setValue("0");
            }

            // Pushes the new values onto the views now rather than on the next frame, so a
            // recycled row never briefly shows the previous entry's values.
            binding.executePendingBindings();
            // The listener is set again on each bind so that it captures the dashboard this
            // recycled holder now shows.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.startScreen(itemView.getContext(), dashboard.getFunctionCode());
                }
            });
        }
    }

    public class FloatViewHolder extends RecyclerView.ViewHolder {
        private ItemProgressCircleStatisticBinding binding;

        public FloatViewHolder(ItemProgressCircleStatisticBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Dashboard dashboard) {
            binding.setLabel(dashboard.getDashBoardName());
            try {
                // Parses the first value as a float, so "62.5" gives 62.5f. Non-numeric text, a
                // null string, an empty list or a null list all fall back to 0.0f. The number is
                // passed on unchanged, with no clamping to a percent range.
                binding.setPercent(Float.parseFloat(dashboard.getValue().get(0).getValue()));
            } catch (IndexOutOfBoundsException | NullPointerException | NumberFormatException e){
                binding.setPercent(0.0f);
            }
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.startScreen(itemView.getContext(), dashboard.getFunctionCode());
                }
            });

        }
    }

    public class RatioViewHolder extends RecyclerView.ViewHolder {
        private ItemProgressStatisticBinding binding;

        public RatioViewHolder(ItemProgressStatisticBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Dashboard dashboard) {
            binding.setLabel(dashboard.getDashBoardName());

            try {
                // Uses the same parsing and fallback as FloatViewHolder; only the inflated layout
                // differs.
                binding.setPercent(Float.parseFloat(dashboard.getValue().get(0).getValue()));
            } catch (IndexOutOfBoundsException | NullPointerException | NumberFormatException e){
                binding.setPercent(0.0f);
            }
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.startScreen(itemView.getContext(), dashboard.getFunctionCode());
                }
            });
        }
    }

    public class ReceivableViewHolder extends RecyclerView.ViewHolder {
        private ItemTextComplexStatisticBinding binding;

        public ReceivableViewHolder(ItemTextComplexStatisticBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Dashboard dashboard) {
            // Ignores the entry's values. The entry's name goes into the amount field in blue, and
            // a fixed caption goes into the value field in red.
            binding.setAmount(dashboard.getDashBoardName());
            binding.setAmountColor(Color.BLUE);
            binding.setValueText("Còn phải thu");
            binding.setValueColor(Color.RED);
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.startScreen(itemView.getContext(), dashboard.getFunctionCode());
                }
            });
        }
    }
}
