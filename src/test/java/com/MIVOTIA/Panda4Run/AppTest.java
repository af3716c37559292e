/*
 * Robolectric tests on a plain Activity set up as a field for each test. They check its title and
 * theme, then check that every generated R field maps to a resource entry of the same name and
 * that each declared id appears in some inflated layout.
 */
package com.MIVOTIA.Panda4Run;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Activity app = Robolectric.setupActivity(Activity.class);

    @Test
    public void startsWithNameAndTheme() {
        assertEquals("Panda4Run", app.getTitle());
        assertEquals(R.style.UnityThemeSelector, app.getThemeResId());
    }

    @Test
    public void idsNameTheirResourcesAndLayoutsHoldTheirViews() throws Exception {
        // Each R.id field is added once per layout that holds it, and the set drops repeats, so an
        // id used in three layouts counts once.
        var views = new HashSet<>();
        for (var type : R.class.getClasses())
            for (var f : type.getFields()) {
                // R fields are static, so the null receiver is enough for getInt.
                int res = f.getInt(null);
                assertEquals(f.getName(), app.getResources().getResourceEntryName(res));
                // Only layout resources are inflated; other types stop after the name check.
                if (type != R.layout.class) continue;
                var root = app.getLayoutInflater().inflate(res, null);
                for (var id : R.id.class.getFields())
                    if (root.findViewById(id.getInt(null)) != null) views.add(id);
            }
        // Equal counts mean no declared id is missing from every layout.
        assertEquals(R.id.class.getFields().length, views.size());
    }
}
