package com.gallazo.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every layout the two binding mappers know inflates through DataBindingUtil into its binding, every view set, and one pass leaves nothing pending. */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {
    static final DataBinderMapper[] MAPPERS = {new com.gallazo.app.DataBinderMapperImpl(), new app.databinding.DataBinderMapperImpl()};

    @Test
    public void everyBoundLayoutGivesItsBindingWithEveryViewSet() throws Exception {
        List<String> faults = new ArrayList<>();
        int checked = check("layout/", faults);
        RuntimeEnvironment.setQualifiers("+land");
        checked += check("layout-land/", faults);
        assertTrue(faults.size() + " of " + checked + " bound layouts fail:\n" + String.join("\n", faults), faults.isEmpty());
    }

    /** Inflates, in a new activity with the app theme, each layout a mapper knows under the tag prefix given. */
    static int check(String prefix, List<String> faults) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        int checked = 0;
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            String tag = prefix + f.getName() + "_0";
            for (DataBinderMapper mapper : MAPPERS) {
                int mapped = mapper.getLayoutId(tag);
                if (mapped == 0) continue;
                checked++;
                String where = tag + " (" + mapper.getClass().getPackage().getName() + "): ";
                if (mapped != id) {
                    faults.add(where + "mapper gives layout id " + mapped + ", R.layout." + f.getName() + " is " + id);
                    continue;
                }
                try {
                    View plain = inflater.inflate(id, parent, false);
                    if (!tag.equals(plain.getTag())) faults.add(where + "root tag is " + plain.getTag());
                    ViewDataBinding named = mapper.getDataBinder(null, plain, id);
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                    if (named == null || binding == null || binding.getClass() != named.getClass()) {
                        faults.add(where + "DataBindingUtil gives " + name(binding) + ", the mapper names " + name(named));
                        continue;
                    }
                    List<String> unset = new ArrayList<>();
                    for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                        for (Field v : c.getDeclaredFields()) {
                            int m = v.getModifiers();
                            if (Modifier.isPublic(m) && Modifier.isFinal(m) && !Modifier.isStatic(m)
                                    && (View.class.isAssignableFrom(v.getType()) || ViewDataBinding.class.isAssignableFrom(v.getType()))
                                    && v.get(binding) == null) unset.add(c.getSimpleName() + "." + v.getName());
                            if (v.getType() == ViewStubProxy.class && !inflates((ViewStubProxy) v.get(binding), activity))
                                unset.add(c.getSimpleName() + "." + v.getName() + "'s binding");
                        }
                    }
                    binding.executePendingBindings();
                    if (binding.hasPendingBindings()) faults.add(where + name(binding) + " is still pending after a binding pass");
                    if (!unset.isEmpty()) faults.add(where + name(binding) + " leaves null: " + unset);
                } catch (Throwable t) {
                    Throwable cause = t;
                    while (cause.getCause() != null) cause = cause.getCause();
                    StackTraceElement at = null;
                    for (StackTraceElement e : cause.getStackTrace()) if (at == null && e.getClassName().contains("databinding.") && !e.getClassName().startsWith("androidx.")) at = e;
                    faults.add(where + cause + (at != null ? " at " + at : ""));
                }
            }
        }
        return checked;
    }

    /** Inflates the stub; false where it names no layout, or a bound one and no binding comes of it. */
    static boolean inflates(ViewStubProxy proxy, Activity activity) {
        if (proxy.getViewStub().getLayoutResource() == 0) return false;
        String tag = "layout/" + activity.getResources().getResourceEntryName(proxy.getViewStub().getLayoutResource()) + "_0";
        proxy.getViewStub().inflate();
        return proxy.getBinding() != null || (MAPPERS[0].getLayoutId(tag) == 0 && MAPPERS[1].getLayoutId(tag) == 0);
    }

    static String name(Object o) {
        return o == null ? "null" : o.getClass().getSimpleName();
    }
}
