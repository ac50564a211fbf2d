package model

/** The variable type of me_feature_model_layout's binding (no row of the Me list uses that layout). */
class FeatureModel
