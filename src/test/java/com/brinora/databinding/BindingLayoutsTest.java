/*
 * Both tests inflate layouts through DataBindingUtil inside a plain Robolectric AppCompatActivity.
 * The first goes through every layout id in DataBinderMapperImpl's lookup and records each failure
 * as text instead of stopping at the first. It asserts once at the end, with the whole list in the
 * message. The second binds a ChangePasswordViewModel to change_password_layout and checks that
 * values flow into the views and that typed text flows back.
 */
package com.brinora.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.DataBinderMapperImpl;
import com.brinora.R;
import com.brinora.viewmodel.settings.ChangePasswordViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Built once per test instance, it supplies the context and resources the layouts inflate
     * against.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /** Each layout the mapper maps inflates into its Impl, with every view (and included binding) of its Binding found. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithEveryViewFound() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        // The lookup's size is the number of layouts the mapper knows. It is checked against 93 at
        // the end, so a layout added to or dropped from binding changes the result.
        int layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size();
        for (int i = 0; i < layouts; i++) {
            int layoutId = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layoutId);
            try {
                // The FrameLayout parent supplies layout params, but attachToParent is false, so
                // no views are added and one parent serves every layout.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
                // A null binding, or a class whose name does not end in BindingImpl, means the
                // mapper gave no generated implementation for this layout.
                if (binding == null || !binding.getClass().getSimpleName().endsWith("BindingImpl")) {
                    failures.add(name + ": no Impl (" + binding + ")");
                    continue;
                }
                // The public final view fields are declared on the Binding class, which is the
                // Impl's superclass, so they are read from there.
                for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                    boolean view = android.view.View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Only public final fields of View or ViewDataBinding type count, which
                    // selects view references and included bindings. A null one means that view
                    // was not found in the inflated tree.
                    if (view && Modifier.isPublic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())
                            && field.get(binding) == null) {
                        failures.add(name + ": " + field.getName() + " (" + field.getType().getSimpleName() + ") missing");
                    }
                }
            } catch (Throwable e) {
                // Any Throwable, from inflation or reflection, is recorded under the layout's
                // name, and the loop goes on to the next layout.
                failures.add(name + ": " + e);
            }
        }
        assertEquals(93, layouts);
        assertTrue(failures.size() + " failures:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** ChangePasswordViewModel's fields show in change_password_layout, and what is typed goes back to them. */
    @Test
    public void changePasswordViewModelShowsInItsLayoutBothWays() {
        ChangePasswordLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.change_password_layout, null, false);
        ChangePasswordViewModel viewModel = new ChangePasswordViewModel();
        binding.setViewmodel(viewModel);
        // executePendingBindings applies the bindings now instead of on the next frame, so the
        // views can be read straight afterwards.
        binding.executePendingBindings();
        viewModel.getOldPwd().set("secret1");
        viewModel.getConfirmPwd().set("secret2");
        binding.executePendingBindings();
        assertEquals("secret1", binding.oldPwdTxt.getText().toString());
        assertEquals("secret2", binding.confirmPwdTxt.getText().toString());
        // No executePendingBindings call is needed in this direction: setText alone writes the
        // view model's newPwd, as the assertion shows.
        binding.newPwdTxt.setText("typed");
        assertEquals("typed", viewModel.getNewPwd().get());
    }
}
