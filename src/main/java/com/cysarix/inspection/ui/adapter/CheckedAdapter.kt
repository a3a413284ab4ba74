/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package com.cysarix.inspection.ui.adapter

class CheckedAdapter
