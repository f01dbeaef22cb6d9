package com.example.admin.wm.home;

import com.example.admin.wm.AppTest;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeProbeTest extends AppTest {
    @Test
    public void probe() throws Exception {
        signIn("13700000011", 1);
        System.out.println("PROBE frameDelay " + ShadowChoreographer.getFrameDelay());
        for (int i = 0; i < 8; i++) {
            long t = System.nanoTime();
            idleFor(500);
            System.out.println("PROBE 500ms took " + (System.nanoTime() - t) / 1000000);
        }
    }
}
