/*
 * Holds the rows' items and turns each view type into an inflated data-binding layout, kept on the
 * holder for binding code.
 */
package com.melvolin.commotion.ui.shared;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base list adapter: subclasses return a data-binding layout id as the view type and set their
 * variables on the holder's binding.
 */
public abstract class CommotionAdapter<T> extends RecyclerView.Adapter<CommotionAdapter.ViewHolder> {

    /**
     * Null until the first setContents; getItemCount treats that as zero rows.
     */
    protected List<T> mContents;

    /**
     * Replaces the whole list and rebinds every row; null counts as an empty list.
     */
    public void setContents(List<T> contents) {
        mContents = contents;
        // A full refresh: every visible row is rebound and no item animations run, whatever
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mContents != null ? mContents.size() : 0;
    }

    /**
     * Precondition: viewType is a data-binding layout resource id; the default type 0 is not one.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout id, inflated without attaching, as RecyclerView adds the
        // view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType, parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Typed as ViewDataBinding; subclasses cast it to their layout's binding class before
         * setting variables.
         */
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
