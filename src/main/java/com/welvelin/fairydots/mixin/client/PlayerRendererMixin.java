/*
 * Injects at the end of each class_1007 method matched by render*. If TypingPlayersManager reports
 * the player as typing and DotsStringFactory returns a dots string, that string is drawn through
 * the target's own method_4213, using the same matrices, vertex consumers and light. This only
 * runs on the client.
 */
package com.welvelin.fairydots.mixin.client;

import com.welvelin.fairydots.TypingPlayersManager;
import com.welvelin.fairydots.factories.DotsStringFactory;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public abstract class PlayerRendererMixin {
    /**
     * Shadow binds to the target class's method_4213, so the dots are drawn by the target's own
     * text routine.
     */
    @Shadow
    protected abstract void method_4213(class_742 player, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light);

    /**
     * With RETURN, the dots are drawn after the target's rendering finishes, and the handler's
     * parameters must match the target method's.
     */
    @Inject(method = "render*", at = @At("RETURN"))
    private void renderDots(class_742 abstractClientPlayerEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo ci) {
        boolean isPlayerTyping = TypingPlayersManager.Companion.getInst().isTyping(abstractClientPlayerEntity);
        String dotsToRender = DotsStringFactory.Companion.getInst().getAnimatedDotsIfVisible(isPlayerTyping);
        // A null string means no dots are drawn.
        if (dotsToRender != null) {
            // The offset sits between a method_22903 call and a method_22909 call, and those two
            // calls must stay paired inside this branch.
            matrixStack.method_22903();
            // Lift the dots slightly above the regular name label
            matrixStack.method_22904(0.0D, 0.25D, 0.0D);
            this.method_4213(abstractClientPlayerEntity, class_2561.method_30163(dotsToRender), matrixStack, vertexConsumerProvider, light);
            matrixStack.method_22909();
        }
    }
}
