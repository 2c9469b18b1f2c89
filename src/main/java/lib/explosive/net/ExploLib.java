package lib.explosive.net;

import net.minecraftforge.fml.common.Mod;

// Forge constructs this class and registers the @Mod.EventBusSubscriber classes by itself.
@Mod("explolib")
public class ExploLib {
}
