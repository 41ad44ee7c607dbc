package com.vellavex.hhcrelease.app;

import android.content.Context;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class MImagePipelineConfig {

    public void initialize(Context context) {
        this.mContext = context;
    }

    static Context mContext;
    static ImagePipelineConfig config;

    public static ImagePipelineConfig getConfig(){

        if(config==null){
            config = initConfig();
        }

        return config;
    }

    private static ImagePipelineConfig initConfig(){

        return ImagePipelineConfig.newBuilder(mContext)
                .setBitmapMemoryCacheParamsSupplier(memoryCacheParamsSupplier)
                .build();
    }

    static Supplier<MemoryCacheParams> memoryCacheParamsSupplier = new Supplier<MemoryCacheParams>() {
        @Override
        public MemoryCacheParams get() {
            return new MemoryCacheParams(
                    0,                         // Max total size of elements in the cache
                    0,                         // Max entries in the cache
                    0,                         // Max total size of elements in eviction queue
                    0,                        //  Max cache entries in eviction queue
                    0);                        //  Max cache entry size
        }
    };
}
