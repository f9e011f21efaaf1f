/*
 * Typed view holder for the signature layout: a color list, four pen-size radio buttons inside a
 * radio group, an erase button, a SignatureForeground drawing view and hint texts. Each is a
 * public final field set once by the constructor. Callers get an instance by inflating
 * R.layout.fragment_signature or by binding a view already inflated from it. Both paths go through
 * ViewDataBinding, which returns the concrete binding that fills these fields.
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraro.ecards.R;
import com.belraro.ecards.view.personalize_cac.add_signature.SignatureForeground;

public abstract class FragmentSignatureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final TextView colorsTitle;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final AppCompatRadioButton penSize1;

  @NonNull
  public final AppCompatRadioButton penSize2;

  @NonNull
  public final AppCompatRadioButton penSize3;

  @NonNull
  public final AppCompatRadioButton penSize4;

  @NonNull
  public final FrameLayout penSizeContainer;

  @NonNull
  public final RadioGroup penSizeGroup;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final ConstraintLayout signatureContainer;

  @NonNull
  public final TextView signatureEraseButton;

  @NonNull
  public final SignatureForeground signatureForeground;

  @NonNull
  public final TextView signatureHint;

  @NonNull
  public final ConstraintLayout signatureRoot;

  @NonNull
  public final TextView signatureType;

  @NonNull
  public final TextView sizesTitle;

  protected FragmentSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView colorRecyclerView, TextView colorsTitle, Guideline leftMargin,
      AppCompatRadioButton penSize1, AppCompatRadioButton penSize2, AppCompatRadioButton penSize3,
      AppCompatRadioButton penSize4, FrameLayout penSizeContainer, RadioGroup penSizeGroup,
      Guideline rightMargin, ConstraintLayout signatureContainer, TextView signatureEraseButton,
      SignatureForeground signatureForeground, TextView signatureHint,
      ConstraintLayout signatureRoot, TextView signatureType, TextView sizesTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the signature
    // implementation passes 0 because it watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorRecyclerView = colorRecyclerView;
    this.colorsTitle = colorsTitle;
    this.leftMargin = leftMargin;
    this.penSize1 = penSize1;
    this.penSize2 = penSize2;
    this.penSize3 = penSize3;
    this.penSize4 = penSize4;
    this.penSizeContainer = penSizeContainer;
    this.penSizeGroup = penSizeGroup;
    this.rightMargin = rightMargin;
    this.signatureContainer = signatureContainer;
    this.signatureEraseButton = signatureEraseButton;
    this.signatureForeground = signatureForeground;
    this.signatureHint = signatureHint;
    this.signatureRoot = signatureRoot;
    this.signatureType = signatureType;
    this.sizesTitle = sizesTitle;
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent supplies layout parameters, and the inflated root is
    // added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. The layout id selects the binding class, and the result is
    // typed to this class.
    return ViewDataBinding.<FragmentSignatureBinding>inflateInternal(inflater, R.layout.fragment_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so its XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag make this the detached form of the four-argument
    // overload.
    return ViewDataBinding.<FragmentSignatureBinding>inflateInternal(inflater, R.layout.fragment_signature, null, false, component);
  }

  public static FragmentSignatureBinding bind(@NonNull View view) {
    // Creates no views; it wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the binding that belongs to fragment_signature
    // before it is cast here.
    return (FragmentSignatureBinding) bind(component, view, R.layout.fragment_signature);
  }
}
