// Stand-in for Glide 3's package-private EngineResource (a loaded resource), the type
// unnamed/LoadCallback (a copy of its package-private EngineJobListener) names. Nothing is called on it.
package com.bumptech.glide.load.engine.stub;

public class EngineResource<Z> {
}
