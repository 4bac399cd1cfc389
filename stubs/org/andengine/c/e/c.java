/* Stand-in for the bundled game engine (nothing is drawn): base of the project's own update handlers. */
package org.andengine.c.e;

public abstract class c implements org.andengine.b.b.c {
}
