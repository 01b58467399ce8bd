/*
 * Exposes the package-qualified C2D_MESSAGE permission name as a compile-time string constant.
 */
package be.jalralix.FYPm;

public final class Manifest { 
 public static final class permission { 
 public static final String C2D_MESSAGE="be.jalralix.FYPm.permission.C2D_MESSAGE"; 
} 
}
