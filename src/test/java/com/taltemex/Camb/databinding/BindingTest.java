/*
 * Inflates the pir-set and play-video bindings and lays each root out on an exact 1080x1920
 * screen. It then uses reflection to check that every public instance field of the binding,
 * meaning each view bound by id, is non-null. Each ImageView among them must also have a positive
 * width and a ColorDrawable background. Last, it checks a few positions in the video screen: the
 * controls sit below the player, and the light control sits to the right of the voice control.
 */
package com.taltemex.Camb.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void bothScreensInflateWithEveryViewBoundAndEveryImageShown() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertAllBound(ActivityPirSetBinding.inflate(inflater));
        // Inflated with no parent and not attached, so its layout comes only from the measure and
        // layout calls in assertAllBound.
        ActivityPlayVideoBinding video = ActivityPlayVideoBinding.inflate(inflater, null, false);
        assertAllBound(video);

        assertTrue(video.layoutControlCamera.getTop() >= video.spPlayer.getBottom());
        // Positions are integers, so left > right - 1 means left >= right. For example, if the
        // voice control ends at 540, the light control must start at 540 or later.
        assertTrue(video.rlControlLight.getLeft() > video.rlControlVoice.getRight() - 1);
        assertTrue(video.btnControlLight.getHeight() > 0 && video.btnLight.getLeft() > 0 && video.btnTalk.getHeight() > 0);
    }

    private static void assertAllBound(ViewDataBinding binding) throws Exception {
        View root = binding.getRoot();
        // Without this measure and layout pass, every view keeps width, height and position 0, and
        // the size and position checks fail. EXACTLY forces the root to exactly 1080 by 1920.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // getDeclaredFields returns only the generated subclass's own fields, not those of
        // ViewDataBinding. The public, non-static filter therefore leaves just the view fields,
        // and public fields can be read without setAccessible.
        for (Field field : binding.getClass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                Object view = field.get(binding);
                // The field name is the failure message, so a failure names the missing view.
                assertNotNull(field.getName(), view);
                if (view instanceof ImageView) {
                    ImageView image = (ImageView) view;
                    assertTrue(field.getName(), image.getWidth() > 0 && image.getBackground() instanceof ColorDrawable);
                }
            }
        }
    }
}
