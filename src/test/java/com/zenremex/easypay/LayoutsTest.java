package com.zenremex.easypay;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Every layout of src/main/res inflates, and each data-binding layout gives its own binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    // an activity, as the app's views expect (some cast their context to one)
    private final Context context = Robolectric.buildActivity(AppCompatActivity.class).create().get();
    private final LayoutInflater inflater = LayoutInflater.from(context);
    private final ViewGroup parent = new FrameLayout(context);

    @Test
    public void everyLayoutInflates() {
        List<String> failed = new ArrayList<>();
        for (String name : layouts()) {
            try {
                inflater.inflate(id(name), new FrameLayout(context), true);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals(List.of(), failed);
    }

    @Test
    public void dataBindingLayoutsGiveTheirBindings() {
        List<String> wrong = new ArrayList<>();
        for (String name : layouts()) {
            if (new DataBinderMapperImpl().getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id(name), parent, false);
            String expected = camel(name) + "BindingImpl";
            String got = binding == null ? "null" : binding.getClass().getSimpleName();
            if (!expected.equals(got)) {
                wrong.add(name + " gave " + got);
            }
        }
        assertEquals(List.of(), wrong);
    }

    private static List<String> layouts() {
        List<String> names = new ArrayList<>();
        for (String file : Objects.requireNonNull(new File("src/main/res/layout").list())) {
            names.add(file.substring(0, file.length() - ".xml".length()));
        }
        names.sort(null);
        return names;
    }

    private int id(String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    /** activity_c2_c_pay -> ActivityC2CPay, as the data-binding compiler names classes. */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return out.toString();
    }
}
