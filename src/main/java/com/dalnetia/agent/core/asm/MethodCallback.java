package com.dalnetia.agent.core.asm;

import org.objectweb.asm.MethodVisitor;

/**
 * 方法回调
 */
@FunctionalInterface
public interface MethodCallback {

    /**
     * Gets the method's header and the next visitor, and returns the visitor to use.
     */
    MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions, MethodVisitor mv);

}
