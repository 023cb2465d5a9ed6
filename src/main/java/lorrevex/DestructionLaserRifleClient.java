/*
 * A client-only initializer whose only work is logging one line through the main mod class's
 * shared logger.
 */
package lorrevex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DestructionLaserRifleClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        DestructionLaserRifle.LOGGER.info("Destruction Laser Rifle Mod Client Initializer loaded.");
    }
}
