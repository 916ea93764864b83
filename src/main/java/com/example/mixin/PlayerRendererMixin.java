/*
 * After each matching render method of the target class returns, asks the typing manager whether
 * the given player is typing, gets a dots string from the factory, and, when one comes back, draws
 * it through the target's own shadowed text method at a raised offset.
 */
package com.example.mixin;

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
// This line will only ever be executed from within the Client environment,
// it is invalid inside of the Server environment
@Mixin(class_1007.class)
public abstract class PlayerRendererMixin {
    /**
     * Shadowing lets this mixin call the target class's own method with the same stack, buffers
     * and light it was rendering with.
     */
    @Shadow
    protected abstract void method_4213(
        class_742 abstractClientPlayerEntity,
        class_2561 text,
        class_4587 matrixStack,
        class_4597 vertexConsumerProvider,
        int light);
    
    /**
     * The wildcard matches target methods whose names start with render, and RETURN runs this
     * after the target's own drawing finishes.
     */
    @Inject(
        method = "render*",
        at = @At("RETURN")
    )
    private void renderDots(
        class_742 abstractClientPlayerEntity,
        float yaw,
        float tickDelta,
        class_4587 matrixStack,
        class_4597 vertexConsumerProvider,
        int light,
        CallbackInfo ci
    ) {
        boolean isPlayerTyping = TypingPlayersManager.Companion.getInst().isTyping(abstractClientPlayerEntity);
        final String dotsToRender = DotsStringFactory.Companion.getInst().getAnimatedDotsIfVisible(isPlayerTyping);
        
        // A null string means nothing should be shown, so the stack is left untouched.
        if (dotsToRender != null) {
            // Paired with the call after drawing, so the offset applied between them stays
            // confined to this block.
            matrixStack.method_22903();
            // Raise the dots above the player's name tag
            matrixStack.method_22904(0, 0.25, 0);
            method_4213(abstractClientPlayerEntity, class_2561.method_30163(dotsToRender), matrixStack, vertexConsumerProvider, light);
            matrixStack.method_22909();
        }
    }
}
