/*
 * Maps binding-variable ids to their property names for data binding while binding no layouts
 * itself: both getDataBinder overloads return null and getLayoutId returns 0 for every tag.
 * convertBrIdToString reads the table that InnerBrLookup's static initializer fills once.
 * collectDependencies returns one further mapper, from the library's baseAdapters package, to be
 * consulted alongside this one.
 */
package agi.appbase;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.Override;
import java.lang.String;
import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that was never put into sKeys yields null, as SparseArray.get does for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The initial capacity of 11 matches the eleven put calls below, and the table is filled once,
     * when InnerBrLookup is first used.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.canShowFreeFlag, "canShowFreeFlag");
      sKeys.put(BR.carouselTitle, "carouselTitle");
      sKeys.put(BR.category, "category");
      sKeys.put(BR.contact, "contact");
      sKeys.put(BR.ecard, "ecard");
      sKeys.put(BR.flags, "flags");
      sKeys.put(BR.indicator, "indicator");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.product, "product");
      sKeys.put(BR.text, "text");
    }
  }
}
