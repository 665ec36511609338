/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.example.society.ui.activity.qualification.save;

public class QualificationSaveActivity {
}
