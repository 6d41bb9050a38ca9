package com.taltemex.Camb.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void bothScreensInflateWithEveryViewBound() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertAllBound(ActivityPirSetBinding.inflate(inflater));
        assertAllBound(ActivityPlayVideoBinding.inflate(inflater, null, false));
    }

    private static void assertAllBound(Object binding) throws Exception {
        for (Field field : binding.getClass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                assertNotNull(field.getName(), field.get(binding));
            }
        }
    }
}
