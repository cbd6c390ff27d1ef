package com.dalnetia.agent.core.plugin;

import java.lang.instrument.Instrumentation;
import java.util.List;

public interface PluginEntry {

    /**
     * Receives the java.lang.instrument handle for this agent's JVM.
     */
    void init(Instrumentation inst);

    List<Class<?>> weavers();
}
