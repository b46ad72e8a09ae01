/*
 * Checks the generated R table and the merged manifest against what Robolectric's application
 * context actually loads. One test walks every nested R class except styleable by reflection,
 * requiring each field's id to resolve back to the same type and entry name and to load as a
 * non-null value of its type. Another builds attribute sets and reads them through three
 * styleables at R's indices. The last requires every Manifest class to name the same permission,
 * declared with signature protection and requested by the app.
 */
package com.norvabex.strange.mutant.ninjaWarriorTurtle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * JUnit makes a new instance per test, so these are fetched fresh for each test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyIdInRNamesAPackagedResourceThatLoads() throws Exception {
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and indices, not resource ids, so they cannot
            // be resolved like the rest.
            if (type == R.styleable.class) continue;
            String typeName = type.getSimpleName();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // R turns dots in style names into underscores, so they are turned back; a field
                // A_B is compared as style/A.B.
                String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals(typeName + "/" + name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                assertNotNull(name, load(typeName, id));
                count++;
            }
        }
        // The scan's total is fixed, so adding or removing any non-styleable resource means
        // updating this number.
        assertEquals(108, count);
    }

    /**
     * Loads each id with the reader for its type so the resource is parsed, not just named; types
     * with no case fall back to getResourceName, which only proves the id resolves.
     */
    private Object load(String type, int id) {
        switch (type) {
            case "string": return res.getString(id);
            case "bool": return res.getBoolean(id);
            case "integer": return res.getInteger(id);
            case "dimen": return res.getDimension(id);
            case "color": return res.getColorStateList(id, null);
            case "drawable": return res.getDrawable(id, null);
            case "layout": return res.getLayout(id);
            case "menu": case "xml": return res.getXml(id);
            case "style": return new ContextThemeWrapper(context, id).getTheme();
            default: return res.getResourceName(id);
        }
    }

    @Test
    public void styleablesReadAViewsAttributesAtRsIndices() {
        AttributeSet image = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .addAttribute(R.attr.imageAspectRatio, "1.5")
                .addAttribute(R.attr.circleCrop, "true").build();
        // Each constant like LoadingImageView_circleCrop is that attribute's position in the
        // styleable array, which is where the TypedArray stores its value.
        TypedArray a = context.obtainStyledAttributes(image, R.styleable.LoadingImageView);
        assertEquals(1, a.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
        assertEquals(1.5f, a.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0), 0);
        assertTrue(a.getBoolean(R.styleable.LoadingImageView_circleCrop, false));

        AttributeSet button = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonSize, "icon_only")
                .addAttribute(R.attr.colorScheme, "auto")
                .addAttribute(R.attr.scopeUris, "@string/app_id").build();
        a = context.obtainStyledAttributes(button, R.styleable.SignInButton);
        assertEquals(2, a.getInt(R.styleable.SignInButton_buttonSize, -1));
        assertEquals(2, a.getInt(R.styleable.SignInButton_colorScheme, -1));
        // The @string reference is resolved, so getString gives the string's text.
        assertEquals(res.getString(R.string.app_id), a.getString(R.styleable.SignInButton_scopeUris));

        AttributeSet ad = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adSizes, "BANNER,LARGE_BANNER")
                .addAttribute(R.attr.adUnitId, "unit").build();
        a = context.obtainStyledAttributes(ad, R.styleable.AdsAttrs);
        assertArrayEquals(new String[] {"BANNER", "BANNER,LARGE_BANNER", "unit"}, new String[] {
                a.getString(R.styleable.AdsAttrs_adSize), a.getString(R.styleable.AdsAttrs_adSizes),
                a.getString(R.styleable.AdsAttrs_adUnitId)});
    }

    @Test
    public void appDeclaresAndUsesTheSignaturePermissionThatEveryManifestNames() throws Exception {
        // Built from the runtime package name, so each Manifest class must come from the same
        // application package.
        String permission = context.getPackageName() + ".permission.C2D_MESSAGE";
        for (String constant : new String[] {Manifest.permission.C2D_MESSAGE,
                com.example.an_billing.Manifest.permission.C2D_MESSAGE,
                com.example.an_googleplay.Manifest.permission.C2D_MESSAGE,
                com.example.an_social.Manifest.permission.C2D_MESSAGE,
                com.example.androidnative.Manifest.permission.C2D_MESSAGE}) {
            assertEquals(permission, constant);
        }
        PackageManager pm = context.getPackageManager();
        PermissionInfo info = pm.getPermissionInfo(permission, 0);
        // getProtection strips flag bits, so only the base level is compared.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
        String[] requested = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(permission));
    }
}
