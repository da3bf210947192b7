/*
 * Exposes the camera and notification row containers of fragment_device_permissions, a footer text
 * view named for each row, and a save text view. Static factories either inflate the layout or
 * wrap an existing root. The no-component overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those pass R.layout.fragment_device_permissions to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the subclass that fills
 * these fields.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

/**
 * Data binding for fragment_device_permissions: one row per missing permission, each with a
 * footer.
 */
public abstract class FragmentDevicePermissionsBinding extends ViewDataBinding {
    /**
     * Declared as ConstraintLayout, so callers can change visibility or constraints on the whole
     * row without casting.
     */
    @NonNull
    public final ConstraintLayout clCamera;

    @NonNull
    public final ConstraintLayout clNotification;

    /**
     * Same type as the other two text views, so a swapped constructor argument would still compile
     * and attach the wrong view.
     */
    @NonNull
    public final AppCompatTextView tvCameraFooter;

    @NonNull
    public final AppCompatTextView tvNotificationFooter;

    /**
     * The only text view here that is not named after one of the two rows.
     */
    @NonNull
    public final AppCompatTextView tvSave;

    /**
     * View parameters come in alphabetical order of the field names; the subclass maps its slots
     * into this order, for example passing slot 3 as clNotification even though it comes before
     * slot 2 in the argument list.
     */
    protected FragmentDevicePermissionsBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout clCamera,
            ConstraintLayout clNotification,
            AppCompatTextView tvCameraFooter,
            AppCompatTextView tvNotificationFooter,
            AppCompatTextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCamera = clCamera;
        this.clNotification = clNotification;
        this.tvCameraFooter = tvCameraFooter;
        this.tvNotificationFooter = tvNotificationFooter;
        this.tvSave = tvSave;
    }

    /**
     * With attachToRoot true the root is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentDevicePermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDevicePermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_permissions, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so no container layout parameters apply until the root is added to
     * one.
     */
    @NonNull
    public static FragmentDevicePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDevicePermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_permissions, null, false,
                bindingComponent);
    }

    /**
     * Wraps a root already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentDevicePermissionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDevicePermissionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the mapper pick this class, so the view must be the layout's root.
        return (FragmentDevicePermissionsBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.fragment_device_permissions);
    }
}
