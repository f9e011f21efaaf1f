/*
 * Holds typed references to the views of the fragment_env_settings layout and offers static
 * factories to inflate that layout or bind it to an existing root. The root is a ScrollView
 * wrapping a ConstraintLayout. The content is a current-environment readout, a TabLayout in a
 * container, a server DropDown with a port field and HTTP checkbox, a preview date with a picker
 * button, a push test checkbox, and a radio group of three test options with a trigger button.
 * Four plain View separators sit between the sections. Every factory passes
 * R.layout.fragment_env_settings to ViewDataBinding; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belraro.ecards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraro.ecards.R;
import com.belraro.ecards.view.custom_views.DropDown;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentEnvSettingsBinding extends ViewDataBinding {
  public final TextView currentEnv;

  public final TextView currentEnvTitle;

  public final CheckBox httpCheckbox;

  public final LinearLayout httpLayout;

  /**
   * The layout's root; the other views sit inside scrollContentLayout.
   */
  public final ScrollView mainScrollView;

  public final TextView pickDateBtn;

  public final EditText portEditText;

  public final TextView previewDate;

  public final TextView previewDateTitle;

  public final ConstraintLayout scrollContentLayout;

  public final TextView selectEnvBtn;

  /**
   * The four separators are typed only as View, so no widget methods are available on them.
   */
  public final View separatorView1;

  public final View separatorView2;

  public final View separatorView3;

  public final View separatorView4;

  /**
   * A DropDown defined in this app's view package, stored like the stock widgets.
   */
  public final DropDown serverDropDown;

  public final TabLayout switchEnvTabLayout;

  public final LinearLayout tabContainer;

  public final CheckBox testPushCheckbox;

  public final TextView testPushTitle;

  public final TextView testShieldsBtn;

  public final RadioButton testShieldsMaintenance;

  /**
   * Holds the three RadioButton fields below, so reading the checked button can go through this
   * group or through each button.
   */
  public final RadioGroup testShieldsRadiogroup;

  public final RadioButton testShieldsShutdown;

  public final TextView testShieldsTitle;

  public final RadioButton testShieldsUpgrade;

  public final TextView textPushEnable;

  /**
   * Twenty-seven views arrive in alphabetical field order after the base arguments. Several share
   * a type, so a mix-up between slots in a subclass would still compile.
   */
  protected FragmentEnvSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentEnv, TextView currentEnvTitle, CheckBox httpCheckbox,
      LinearLayout httpLayout, ScrollView mainScrollView, TextView pickDateBtn,
      EditText portEditText, TextView previewDate, TextView previewDateTitle,
      ConstraintLayout scrollContentLayout, TextView selectEnvBtn, View separatorView1,
      View separatorView2, View separatorView3, View separatorView4, DropDown serverDropDown,
      TabLayout switchEnvTabLayout, LinearLayout tabContainer, CheckBox testPushCheckbox,
      TextView testPushTitle, TextView testShieldsBtn, RadioButton testShieldsMaintenance,
      RadioGroup testShieldsRadiogroup, RadioButton testShieldsShutdown,
      TextView testShieldsTitle, RadioButton testShieldsUpgrade, TextView textPushEnable) {
    // ViewDataBinding is built before any field is set; the assignments run once and the final
    // fields never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentEnv = currentEnv;
    this.currentEnvTitle = currentEnvTitle;
    this.httpCheckbox = httpCheckbox;
    this.httpLayout = httpLayout;
    this.mainScrollView = mainScrollView;
    this.pickDateBtn = pickDateBtn;
    this.portEditText = portEditText;
    this.previewDate = previewDate;
    this.previewDateTitle = previewDateTitle;
    this.scrollContentLayout = scrollContentLayout;
    this.selectEnvBtn = selectEnvBtn;
    this.separatorView1 = separatorView1;
    this.separatorView2 = separatorView2;
    this.separatorView3 = separatorView3;
    this.separatorView4 = separatorView4;
    this.serverDropDown = serverDropDown;
    this.switchEnvTabLayout = switchEnvTabLayout;
    this.tabContainer = tabContainer;
    this.testPushCheckbox = testPushCheckbox;
    this.testPushTitle = testPushTitle;
    this.testShieldsBtn = testShieldsBtn;
    this.testShieldsMaintenance = testShieldsMaintenance;
    this.testShieldsRadiogroup = testShieldsRadiogroup;
    this.testShieldsShutdown = testShieldsShutdown;
    this.testShieldsTitle = testShieldsTitle;
    this.testShieldsUpgrade = testShieldsUpgrade;
    this.textPushEnable = textPushEnable;
  }

  public static FragmentEnvSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnvSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // R.layout.fragment_env_settings picks both the XML that is inflated and the binding type that
    // is returned.
    return ViewDataBinding.<FragmentEnvSettingsBinding>inflateInternal(inflater, R.layout.fragment_env_settings, parent, attachToParent, component);
  }

  public static FragmentEnvSettingsBinding inflate(LayoutInflater inflater) {
    // Routes to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnvSettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false for attach, the root view is returned detached and without
    // container layout params.
    return ViewDataBinding.<FragmentEnvSettingsBinding>inflateInternal(inflater, R.layout.fragment_env_settings, null, false, component);
  }

  public static FragmentEnvSettingsBinding bind(View view) {
    // Binds with the default component, like the inflate shortcuts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnvSettingsBinding bind(View view, Object component) {
    // The cast expects the view to be the root of an inflated fragment_env_settings layout, so
    // that the layout id maps to this class.
    return (FragmentEnvSettingsBinding)bind(component, view, R.layout.fragment_env_settings);
  }
}
