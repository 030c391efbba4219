/*
 * Declares an empty public class with no fields or methods.
 */
package com.renreto.doing;

public class ResourseReader  {
}
