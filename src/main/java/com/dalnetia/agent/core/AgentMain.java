package com.dalnetia.agent.core;

import com.dalnetia.agent.core.asm.*;
import com.dalnetia.agent.core.plugin.PluginEntry;
import java.lang.instrument.*;
import java.lang.reflect.*;
import java.security.*;
import java.util.*;
import org.objectweb.asm.*;

public class AgentMain implements ClassFileTransformer {

    private final Map<String, Map<String, Object>> weavers = new HashMap<>();

    public static void premain(String args, Instrumentation inst) throws Exception {
        AgentMain agent = new AgentMain();
        for (PluginEntry plugin : ServiceLoader.load(PluginEntry.class)) {
            plugin.init(inst);
            for (Class<?> weaver : plugin.weavers()) {
                Map<String, Object> methods = agent.weavers.computeIfAbsent(weaver.getAnnotation(ClassWeaver.class).value(), k -> new HashMap<>());
                for (Method m : weaver.getMethods()) {
                    MethodWeaver mw = m.getAnnotation(MethodWeaver.class);
                    if (mw != null) {
                        methods.put(mw.methodName() + mw.methodSign(), m.invoke(null));
                    }
                }
            }
        }
        inst.addTransformer(agent);
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> type, ProtectionDomain domain, byte[] bytes) {
        Map<String, Object> methods = weavers.get(className);
        if (methods == null) {
            return null;
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, descriptor, signature, exceptions);
                Object weaver = methods.get(name + descriptor);
                if (weaver instanceof MethodCallback) {
                    return ((MethodCallback) weaver).visitMethod(access, name, descriptor, signature, exceptions, mv);
                }
                if (weaver instanceof MethodAdvice) {
                    return new MethodVisitor(Opcodes.ASM9, mv) {
                        @Override
                        public void visitCode() {
                            super.visitCode();
                            ((MethodAdvice) weaver).visitCode(mv);
                        }
                    };
                }
                return mv;
            }
        }, 0);
        return writer.toByteArray();
    }
}
