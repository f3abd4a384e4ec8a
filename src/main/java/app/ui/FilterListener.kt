package app.ui

/**
 * Marks the screen that receives the choice of TrainingProgramFilterDialog: the sheet takes its
 * parent fragment as listener when it implements this.
 */
interface FilterListener
