// Stand-in for Forge's event bus: registers a class's static @SubscribeEvent methods and posts events to them.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
	private static final List<Method> handlers = new ArrayList<>();

	public static void register(Class<?> subscriber) {
		// Unlike Forge, this keeps non-static handlers too, and posting to one then fails.
		for (Method m : subscriber.getMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class)) handlers.add(m);
	}

	public static void post(Object event) {
		for (Method m : handlers) {
			if (!m.getParameterTypes()[0].isInstance(event)) continue;
			try {
				m.invoke(null, event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
