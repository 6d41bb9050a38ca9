/*
 * Tests MainModelImpl's device fetch and logout directly, with Danale.load run before each test.
 * getDevices both returns the devices and fills DeviceCache. Other tests rely on that when they
 * block on getDevices before starting a screen.
 */
package com.taltemex.Camb.danale.main.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.danale.sdk.Danale;
import com.danale.sdk.platform.cache.UserCache;
import com.danale.sdk.platform.entity.device.Device;
import com.taltemex.Camb.cache.DeviceCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainModelImplTest {

    private final MainModel model = new MainModelImpl();

    @Before
    public void load() {
        Danale.load(null);
    }

    @Test
    public void devicesOwnedOrSharedAreListedAndCached() {
        List<String> ids = new ArrayList<>();
        for (Device device : model.getDevices().toBlocking().first()) {
            ids.add(device.getDeviceId());
        }

        assertEquals("[d1001, d1002, d1003, d2001, h1001, s1001]", ids.toString());
        assertEquals("Bob's hall", DeviceCache.getInstance().getDevice("d2001").getAlias());
        // d2002 is absent from the returned list and from the cache, so only fetched devices are
        // cached.
        assertNull(DeviceCache.getInstance().getDevice("d2002"));
    }

    @Test
    public void logoutSignsTheAccountOut() {
        assertNotNull(model.logout().toBlocking().first());

        assertNull(UserCache.getCache().getUser());
        // The second logout, with no user left, must fail. materialize turns the error into a
        // notification that can be counted instead of thrown, and the count must be exactly one.
        assertEquals(1, model.logout().materialize().filter(n -> n.isOnError()).count().toBlocking().first().intValue());
    }
}
