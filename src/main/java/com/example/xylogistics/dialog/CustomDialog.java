/*
 * A permission explanation dialog for PermissionX. onCreateView inflates the layout, sets the
 * message and button texts, and adds one row per permission under permissionsLayout. PermissionX
 * then takes the button views from the two getters and the list from getPermissionsToRequest.
 * binding must therefore have been set by onCreateView before the getters are used.
 */
package com.example.xylogistics.dialog;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.xylogistics.databinding.DialogCustomLayoutBinding;
import com.example.xylogistics.databinding.ItemPermissionBinding;
import com.permissionx.guolindev.dialog.RationaleDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * PermissionX dialog that lists the permissions still denied, one line each (the system's name
 * for it), under a message. PermissionX wires the two buttons: allow goes to the settings page.
 */
public class CustomDialog extends RationaleDialogFragment {
    private String message;
    private List<String> permissions = new ArrayList<>();
    private DialogCustomLayoutBinding binding;

    /**
     * The system re-creates fragments through a no-argument constructor; such an instance has a
     * null message and an empty list, so it shows no rows.
     */
    public CustomDialog() {
    }

    public CustomDialog(String message, List<String> permissions) {
        this.message = message;
        this.permissions = permissions;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCustomLayoutBinding.inflate(inflater, container, false);
        binding.messageText.setText(message);
        binding.positiveBtn.setText("去设置");
        binding.negativeBtn.setText("取消");
        PackageManager pm = inflater.getContext().getPackageManager();
        for (String p : permissions) {
            // Attach true adds each row to permissionsLayout as it is inflated, so the rows appear
            // in the list's order.
            ItemPermissionBinding item = ItemPermissionBinding.inflate(inflater, binding.permissionsLayout, true);
            // Falls back to the raw permission string, such as android.permission.CAMERA, when the
            // system has no info for that name.
            CharSequence label = p;
            try {
                // loadLabel returns the readable name the system defines for the permission; flags
                // 0 request no extra metadata.
                label = pm.getPermissionInfo(p, 0).loadLabel(pm);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            item.bodyItem.setText(label);
        }
        return binding.getRoot();
    }

    @NonNull
    @Override
    public View getPositiveButton() {
        return binding.positiveBtn;
    }

    @Nullable
    @Override
    public View getNegativeButton() {
        return binding.negativeBtn;
    }

    @NonNull
    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }
}
