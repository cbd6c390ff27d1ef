package com.dalnetia.agent.core.asm;

import org.objectweb.asm.MethodVisitor;

/**
 * 方法意见
 */
@FunctionalInterface
public interface MethodAdvice {

    /**
     * Receives the visitor for one method; being functional, it accepts lambdas.
     */
    void visitCode(MethodVisitor mv);

}
