/** Tests and the start draw with Robolectric's native graphics, as the game measures and draws text and images. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.garlevel;

import org.robolectric.annotation.GraphicsMode;
