/*
 * Finds a layout's binding class by name at run time rather than from a table: the layout's
 * resource entry name becomes CamelCase, and the matching BindingImpl class in BINDING_PACKAGE is
 * built from the component and the view. getLayoutId runs the other way, reading the middle of a
 * tag as a field of R.layout. Layouts with several roots get no binding, and only BR id 0 has a
 * name.
 */
package androidx.databinding;

import android.view.View;

import com.hnjw.ringtone.R;

import java.lang.reflect.Constructor;

/**
 * The glue the data-binding compiler would generate: a layout whose root carries the tag
 * {@code layout/<name>_0} is bound by {@code com.obsadex.ringelves.databinding.<Camel>BindingImpl}.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String BINDING_PACKAGE = "com.obsadex.ringelves.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        StringBuilder camel = new StringBuilder();
        for (String part : name.split("_")) {
            // Each underscore-separated part gets an upper-case first letter: activity_play_music
            // gives ActivityPlayMusic, so ActivityPlayMusicBindingImpl is the class looked up.
            camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        Constructor<?> constructor;
        try {
            constructor = Class.forName(BINDING_PACKAGE + camel + "BindingImpl")
                    .getConstructor(DataBindingComponent.class, View.class);
        } catch (ReflectiveOperationException e) {
            // A layout without a matching class yields null before its tag is ever checked.
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        try {
            return (ViewDataBinding) constructor.newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind layout " + name, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        try {
            // Index 7 skips the layout/ prefix and the last underscore drops the root suffix:
            // layout/activity_main_0 becomes activity_main, whose static int field is read with a
            // null receiver.
            return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
