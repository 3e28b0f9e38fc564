package com.melvolin.commotion.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Stub that allows us to turn-on the GlideApp api
 */
@GlideModule
public final class CommotionGlideApp extends AppGlideModule {}
