/*
 * Lists surveys in a RecyclerView built on BaseRecyclerAdapter, with a separate no-data row for
 * the empty state. Each row binds one Survey. Tapping the row, or its process button, reports the
 * adapter position and the Survey at that position to the ItemClickListener, which
 * SurveyListPresenterImpl sets so that it can open the survey. Header rows reuse the data row
 * layout.
 */
package com.jalrolix.mbccs.screen.survey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.model.Survey;
import com.jalrolix.mbccs.databinding.ItemSurveyListBinding;
import com.jalrolix.mbccs.databinding.ItemSurveyNodataBinding;
import com.jalrolix.mbccs.widget.adapter.BaseRecyclerAdapter;
import com.jalrolix.mbccs.widget.adapter.BaseViewHolder;

import java.util.List;

public class SurveyAdapter extends BaseRecyclerAdapter {
    private ItemClickListener<Survey> itemClickListener;

    public SurveyAdapter(Context context, List listItems) {
        super(context, listItems);
    }

    @Override
    protected BaseViewHolder createHeaderViewHolder(ViewGroup parent) {
        // A header gets the same holder and layout as a data row.
        return createDataViewHolder(parent);
    }

    @Override
    public BaseViewHolder createEmptyViewHolder(ViewGroup parent) {
        return new EmptyViewHolder(ItemSurveyNodataBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    protected SurveyViewHolder createDataViewHolder(ViewGroup parent) {
        return new SurveyViewHolder(ItemSurveyListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public void setItemClickListener(ItemClickListener<Survey> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class EmptyViewHolder extends BaseViewHolder<ItemSurveyNodataBinding, EmptyObject> {
        public EmptyViewHolder(ItemSurveyNodataBinding binding) {
            super(binding);
        }
    }

    class SurveyViewHolder extends BaseViewHolder<ItemSurveyListBinding, Survey> {
        public SurveyViewHolder(final ItemSurveyListBinding binding) {
            super(binding);

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is -1 while the row is being laid out or after it is
                    // removed, so such clicks are dropped instead of indexing items with -1.
                    if (itemClickListener != null && getAdapterPosition() >= 0) {
                        itemClickListener.onItemClick(getAdapterPosition(), (Survey) items.get(getAdapterPosition()));
                    }
                }
            });

            binding.btnProcess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button re-fires the root's click, so both taps go through the same guard
                    // and listener.
                    binding.getRoot().performClick();
                }
            });
        }

        @Override
        public void bind(Survey item) {
            super.bind(item);
            // Gives the row layout the Survey it renders, after the base holder has stored it.
            binding.setSurvey(item);
        }
    }
}
