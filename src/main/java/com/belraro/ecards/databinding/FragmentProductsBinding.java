/*
 * Exposes the products screen layout as nine typed, non-null view fields plus static factories
 * that inflate or bind it. The non-deprecated overloads look up the default DataBindingComponent
 * and forward to the deprecated ones, which call inflateInternal or bind with
 * R.layout.fragment_products. A concrete subclass finds the views and passes them into the
 * protected constructor, and nothing here observes data.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraro.ecards.R;

public abstract class FragmentProductsBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelSearch;
    @NonNull
    public final TextView errorTextView;
    @NonNull
    public final ImageView listGridButton;
    @NonNull
    public final RecyclerView productsRecyclerView;
    @NonNull
    public final TextView productsTitleTextView;
    @NonNull
    public final ImageView search;
    @NonNull
    public final ConstraintLayout searchContacts;
    @NonNull
    public final ConstraintLayout searchElements;
    @NonNull
    public final EditText searchEt;
    /**
     * The subclass must supply views in this alphabetical order. Several share TextView, ImageView
     * or ConstraintLayout types, so a swap would compile.
     */
    protected FragmentProductsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelSearch
        , TextView errorTextView
        , ImageView listGridButton
        , RecyclerView productsRecyclerView
        , TextView productsTitleTextView
        , ImageView search
        , ConstraintLayout searchContacts
        , ConstraintLayout searchElements
        , EditText searchEt
    ) {
        // The base class receives the component, root and observed-field count before the fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelSearch = cancelSearch;
        this.errorTextView = errorTextView;
        this.listGridButton = listGridButton;
        this.productsRecyclerView = productsRecyclerView;
        this.productsTitleTextView = productsTitleTextView;
        this.search = search;
        this.searchContacts = searchContacts;
        this.searchElements = searchElements;
        this.searchEt = searchEt;
    }
    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_products. root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant that forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false yields a detached view with no parent-derived layout
        // params.
        return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, null, false, component);
    }
    public static FragmentProductsBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_products, the layout id handed to bind.
        return (FragmentProductsBinding)bind(component, view, R.layout.fragment_products);
    }
}
